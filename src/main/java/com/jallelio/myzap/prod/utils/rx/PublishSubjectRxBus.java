/*
 * Event bus on a serialized PublishSubject: send may be called from several threads, and
 * subscribers get only events sent after they subscribe, buffered and delivered on the Android
 * main thread.
 */
package com.jallelio.myzap.prod.utils.rx;

import com.jallelio.myzap.prod.utils.rx.events.BaseEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class PublishSubjectRxBus implements RxBus {

    /**
     * toSerialized makes concurrent onNext calls arrive one at a time.
     */
    private final Subject<BaseEvent> bus = PublishSubject.<BaseEvent>create()
            .toSerialized();

    @Override
    public void send(BaseEvent event) {
        bus.onNext(event);
    }

    @Override
    public Flowable<BaseEvent> toFlowable() {
        return bus
                .toFlowable(BackpressureStrategy.BUFFER)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
