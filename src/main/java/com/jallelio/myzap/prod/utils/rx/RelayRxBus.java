/*
 * Event bus on a serialized BehaviorRelay: a new subscriber first receives the latest event sent,
 * then later ones, buffered and observed on the main thread.
 */
package com.jallelio.myzap.prod.utils.rx;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;
import com.jallelio.myzap.prod.utils.rx.events.BaseEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RelayRxBus implements RxBus {

    private final Relay<BaseEvent> bus = BehaviorRelay.<BaseEvent>create().toSerialized();


    @Override public void send(BaseEvent event) {
        // A relay accepts values only and has no error or completion signal to end the stream.
        bus.accept(event);
    }

    @Override public Flowable<BaseEvent> toFlowable() {
        return bus
                .toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
