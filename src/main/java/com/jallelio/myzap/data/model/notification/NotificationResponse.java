/*
 * Holds a parsed notification-list reply from the server: a status string, the notifications
 * wrapped in ResponseData, and two counters. The nested deserializer copies the status from JSON.
 * Only when the status is "success" and a "data" member exists does it parse data.notification
 * into the list and set the total count from the list size. Callers then read isSuccess, getData
 * and the counters; the unread count starts at 0 and holds only what setUnreadNotificationCount
 * last stored.
 */
package com.jallelio.myzap.data.model.notification;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jallelio.myzap.data.model.ResponseData;
import com.jallelio.myzap.data.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class NotificationResponse {
    public static final String TAG = "NotificationResponse";
    private String status;
    /**
     * Stays null unless the deserializer parsed the notification array without error, so check
     * isSuccess or test for null before use.
     */
    private ResponseData<Notification> data;
    int notificationCount;
    int unreadNotificationCount;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ResponseData<Notification> getData() {
        return data;
    }

    public void setData(ResponseData<Notification> data) {
        this.data = data;
    }

    public static class NotificationResponseDeserializer implements JsonDeserializer<NotificationResponse> {

        @Override
        public NotificationResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            NotificationResponse notificationResponse = new NotificationResponse();
            JsonObject jsonObject = json.getAsJsonObject();
            // An empty object yields a response with every field at its default: null status, null
            // data and zero counts.
            if (jsonObject != null && jsonObject.size() > 0) {
                String status = (jsonObject.get("status") != null)
                    ? jsonObject.get("status").getAsString() : null;
                // A missing status, or one StringUtils.isEmpty treats as empty, leaves status
                // null, so isSuccess returns false; any other status, such as "error", is stored
                // but parsing is skipped.
                if (!StringUtils.isEmpty(status)) {
                    notificationResponse.setStatus(status);
                    if (status.equals("success") && jsonObject.has("data")) {
                        try {
                            List<Notification> notificationList;
                            Type type = new TypeToken<ArrayList<Notification>>() {
                            }.getType();
                            // Expects the shape {"data":{"notification":[...]}}; a missing key or
                            // a wrong element type throws here and lands in the catch below.
                            JsonArray jsonArray = jsonObject.get("data").getAsJsonObject()
                                .get("notification").getAsJsonArray();

                            // A separate Gson is built so that Date fields in each Notification go
                            // through Notification.DateDeserializer instead of Gson's default date
                            // handling.
                            notificationList = new GsonBuilder()
                                .registerTypeAdapter(new TypeToken<Date>() {
                                }.getType(),
                                new Notification.DateDeserializer())
                                .create().fromJson(jsonArray, type);

                            ResponseData<Notification> responseData = new ResponseData<>();
                            responseData.setList(notificationList);
                            // The count is the list size, so an array of 3 entries gives a count
                            // of 3 and, on the next line, a notificationCount of 3.
                            responseData.setCount(notificationList.size());
                            notificationResponse.setData(responseData);
                            // Set the notification count.
                            notificationResponse.setNotificationCount(responseData.getCount());
                        } catch (Exception e) {
                            // Parse failures are only logged; the response is still returned with
                            // its status set, data null and notificationCount 0.
                            Timber.e(e);
                        }
                    }
                }
            }
            return notificationResponse;
        }
    }

    /**
     * Return the number of notifications.
     * @return The number of notifications the server has provided.
     */
    public int getNotificationCount() {
        return notificationCount;
    }

    /**
     * Return the number of unread notifications.
     * @return The unread notification count.
     */
    public int getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    /**
     * Return true if the status provided by the service was "success"
     * @return True if response was successful else false.
     */
    public boolean isSuccess() {
        // Putting the constant first returns false instead of throwing when status is null.
        return "success".equals(status);
    }

    /**
     * Return true if this response has unread notifications.
     * @return True if this response has 1 or more unread notifications.
     */
    public boolean hasUnreadNotifications() {
        return unreadNotificationCount > 0;
    }

    public void setUnreadNotificationCount(int count) {
        this.unreadNotificationCount = count;
    }

    public void setNotificationCount(int count) {
        this.notificationCount = count;
    }
}
