/*
 * Event bus contract: send publishes events, and toFlowable streams them to subscribers.
 */
package com.jallelio.myzap.prod.utils.rx;

import com.jallelio.myzap.prod.utils.rx.events.BaseEvent;

import io.reactivex.Flowable;

public interface RxBus {

    public void send(BaseEvent event);
    public Flowable<BaseEvent> toFlowable();
}
