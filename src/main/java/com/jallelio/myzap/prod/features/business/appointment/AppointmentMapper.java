/*
 * Turns server AppointmentDisplays entries into AppointmentUiModel values for the list. Only that
 * direction works: toEntity returns null. A single date-time string from the entity supplies both
 * the shown date and the shown time.
 */
package com.jallelio.myzap.prod.features.business.appointment;

import com.jallelio.myzap.data.model.appointments.AppointmentDisplays;
import com.jallelio.myzap.data.utils.DateUtils;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.utils.StringUtils;

import javax.inject.Inject;

public class AppointmentMapper implements Mapper<AppointmentUiModel, AppointmentDisplays> {
    @Inject
    public AppointmentMapper() {
    }

    @Override
    public AppointmentUiModel fromEntity(AppointmentDisplays entity) {
        // The client name goes through StringUtils.sanitizeContactName. The same entity.getDate()
        // string feeds both getDate and getTime.
        return new AppointmentUiModel(Integer.valueOf(entity.getTypeId()),
                entity.getTitle(),
                entity.getAddress(),
                entity.getImageUrl(),
                StringUtils.sanitizeContactName(entity.getClientName()),
                entity.getClientNote(),
                entity.getType(),
                getDate(entity.getDate()),
                getTime(entity.getDate()));
    }

    public String getTime(String date) {
        return DateUtils.splitTimeFromDateTime(date);
    }

    public String getDate(String date) {
        // The string is first parsed into a date object, then formatted by getTodayOrDate.
        return DateUtils.getTodayOrDate(DateUtils.getDateObjFromDateTime(date));
    }

    @Override
    public AppointmentDisplays toEntity(AppointmentUiModel appointment) {
        // Callers must not use this direction, because it always returns null.
        return null;
    }
}
