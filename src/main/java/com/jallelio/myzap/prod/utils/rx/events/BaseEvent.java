/*
 * Empty base type for every event carried by the RxBus implementations.
 */
package com.jallelio.myzap.prod.utils.rx.events;

@SuppressWarnings({"EmptyClass", "MissingOverride"})
public abstract class BaseEvent {
}
