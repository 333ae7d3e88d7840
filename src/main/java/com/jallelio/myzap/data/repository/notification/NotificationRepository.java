/*
 * Declares the notification operations the app uses: fetching notifications, marking them read,
 * and storing or suspending a token for an agent.
 */
package com.jallelio.myzap.data.repository.notification;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.notification.NotificationResponse;
import com.jallelio.myzap.data.model.notification.StoreToken;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface NotificationRepository {

    Single<NotificationResponse> notifications();

    Single<Response<Void>> readNotifications();

    Single<Response<Object>> storeToken(StoreToken token);

    /**
     * Unlike the other three methods, this one returns an Observable rather than a Single.
     */
    Observable<Response<Object>> suspendToken(int agentId,
                                              String token);
}
