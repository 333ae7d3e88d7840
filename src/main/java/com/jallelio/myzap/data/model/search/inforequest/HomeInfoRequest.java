/*
 * Holds one home information request read-only: text fields are returned as stored, and the two
 * dates are formatted on demand. The appointment time is kept as separate hour, minute and am_pm
 * strings next to appointmentDate, so a full time display joins them.
 */
package com.jallelio.myzap.data.model.search.inforequest;

import com.jallelio.myzap.data.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A home information request found by the business search. Dates arrive as "MM/d/y".
 */
public class HomeInfoRequest {
    private String requestId;
    private String status;
    private String clientName;
    private String clientNote;
    private String streetAddress;
    private String businessImageUrl;
    private Date appointmentDate;
    private String appointmentHour;
    private String appointmentMin;
    /**
     * Morning or afternoon marker for appointmentHour, which holds only the hour.
     */
    private String am_pm;
    private Date requestDate;

    public String getRequestId() {
        return requestId;
    }

    public String getStatus() {
        return status;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientNote() {
        return clientNote;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getBusinessImageUrl() {
        return businessImageUrl;
    }

    /**
     * A new SimpleDateFormat is made per call in the device's default locale; for example, pattern
     * "MMM d" gives "Jun 21".
     */
    public String getAppointmentDate(String pattern) {
        return new SimpleDateFormat(pattern).format(appointmentDate);
    }

    public String getAppointmentHour() {
        return appointmentHour;
    }

    public String getAppointmentMin() {
        return appointmentMin;
    }

    public String getAm_pm() {
        return am_pm;
    }

    /**
     * Same format code as ShowingRequest.getFormatRequestDate.
     */
    public String getFormatRequestDate() {
        // Code 6 gives "MM/dd/yy", for example 06/21/19, and gives null when requestDate is null.
        return DateUtils.getDateFormat(requestDate, 6);
    }
}
