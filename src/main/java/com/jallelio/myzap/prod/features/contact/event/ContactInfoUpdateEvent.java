/*
 * Event subclass with no members of its own; subscribers act on its type alone.
 */
package com.jallelio.myzap.prod.features.contact.event;

import com.jallelio.myzap.prod.utils.rx.events.BaseEvent;

public class ContactInfoUpdateEvent extends BaseEvent {
}
