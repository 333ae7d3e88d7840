/*
 * Describes the notification HTTP endpoints for Retrofit; the same notifications path serves a GET
 * that reads notifications and a body-less POST behind readNotifications.
 */
package com.jallelio.myzap.data.repository.notification;

import com.jallelio.myzap.data.model.Response;
import com.jallelio.myzap.data.model.notification.NotificationResponse;
import com.jallelio.myzap.data.model.notification.StoreToken;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NotificationService {

    /**
     * Without a leading slash this path is appended to the base URL's own path, while the POST
     * below, which has one, resolves from the host root.
     */
    @GET("controller/dashboard/navBar/notifications")
    Single<NotificationResponse> notifications();

    @POST("/controller/dashboard/navBar/notifications")
    Single<Response<Void>> readNotifications();

    @POST("controller/zapMobileNotification/storeToken")
    Single<Response<Object>> storeToken(@Body StoreToken token);

    /**
     * agentId is sent as its decimal text, so 42 gives agentId=42, and a null token drops that
     * parameter from the URL.
     */
    @POST("controller/zapMobileNotification/suspendToken")
    Observable<Response<Object>> suspendToken(@Query("agentId") int agentId,
                                              @Query("token") String token);
}
