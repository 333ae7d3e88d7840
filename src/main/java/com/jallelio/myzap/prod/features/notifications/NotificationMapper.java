/*
 * Converts between the Notification data entity and NotificationUiModel. fromEntity copies the
 * entity fields and adds display values: name and address split from recordDetails, a formatted
 * sent date, and View visibility constants for the unread bar and the type chevron. toEntity
 * copies back only the entity fields and drops the display values.
 */
package com.jallelio.myzap.prod.features.notifications;

import android.view.View;

import com.jallelio.myzap.data.model.notification.Notification;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.base.ResourceManager;

import javax.inject.Inject;

public class NotificationMapper implements Mapper<NotificationUiModel, Notification> {

    private ResourceManager resourceManager;

    @Inject
    public NotificationMapper(ResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    @Override
    public NotificationUiModel fromEntity(Notification input) {
        String recordDetails = input.getRecordDetails();
        // The separator is a comma followed by a space: "Name, Street" gives name "Name" and
        // address "Street". Text without ", " becomes the whole name with an empty address, and
        // any third part, as in "A, B, C", is dropped.
        String[] splitStrings = recordDetails.split(", ");

        String name = splitStrings[0];
        String address = splitStrings.length > 1 ? splitStrings[1] : "";
        // An exact, case-sensitive match on "N/A" hides the type chevron; any other string shows
        // it.
        boolean showNotificationType = !input.getNotificationTypeString().equals("N/A");

        // Unread notifications show the unread bar (VISIBLE). Read ones hide it with INVISIBLE,
        // which keeps its space.
        return new NotificationUiModel(
                input.getId(),
                input.getPersonnelId(),
                input.getClientId(),
                input.getClientAgentId(),
                input.getNotificationType(),
                input.getNotificationTypeString(),
                input.getNotificationRead(),
                input.getSubject(),
                input.getRecordId(),
                input.getRecordDetails(),
                input.getSentDate(),
                input.getSentDate() != null ?
                        resourceManager.getNotificationDateFormat(input.getSentDate()) : "",
                name,
                address,
                showNotificationType,
                input.getNotificationRead() ? View.INVISIBLE : View.VISIBLE,
                showNotificationType ? View.VISIBLE : View.INVISIBLE
        );
    }

    @Override
    public Notification toEntity(NotificationUiModel input) {
        Notification output = new Notification();
        output.setId(input.getId());
        output.setPersonnelId(input.getPersonnelId());
        output.setClientId(input.getClientId());
        output.setClientAgentId(input.getClientAgentId());
        output.setNotificationType(input.getNotificationType());
        output.setNotificationTypeString(input.getNotificationTypeString());
        output.setNotificationRead(input.getNotificationRead());
        output.setSubject(input.getSubject());
        output.setRecordId(input.getRecordId());
        output.setRecordDetails(input.getRecordDetails());
        output.setSentDate(input.getSentDate());
        return output;
    }
}
