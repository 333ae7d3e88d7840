/*
 * Implements NotificationRepository over a Retrofit proxy of NotificationService, so requests run
 * off the main thread and results return on it. Three calls use RxJava's IO and Android
 * main-thread schedulers directly. suspendToken instead takes both schedulers from
 * DragonSchedulers.INSTANCE and returns an Observable rather than a Single. The Singleton
 * annotation lets a Dagger component keep one instance, and so one service proxy, for its
 * lifetime.
 */
package com.jallelio.myzap.data.repository.notification;

import com.syvifen.dragon.corerxjava2.DragonSchedulers;
import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.notification.NotificationResponse;
import com.jallelio.myzap.data.model.notification.StoreToken;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
public class NotificationDataSource implements NotificationRepository {
    private final NotificationService service;

    @Inject
    public NotificationDataSource(Retrofit retrofit) {
        service = retrofit.create(NotificationService.class);
    }

    @Override
    public Single<NotificationResponse> notifications() {
        return service.notifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Single<Response<Void>> readNotifications() {
        return service.readNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Single<Response<Object>> storeToken(StoreToken token) {
        return service.storeToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The Retrofit proxy emits one response and then completes, so this Observable delivers one
     * item unless the call fails.
     */
    @Override
    public Observable<Response<Object>> suspendToken(int agentId, String token) {
        return service.suspendToken(agentId, token)
                .subscribeOn(DragonSchedulers.INSTANCE.io())
                .observeOn(DragonSchedulers.INSTANCE.mainThread());
    }
}
