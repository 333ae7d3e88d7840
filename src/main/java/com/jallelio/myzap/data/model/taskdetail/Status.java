/*
 * Groups the status strings compared against task fields such as getStatus. Source retention
 * discards the annotation itself once compiled, so it only serves as documentation. The constants
 * are implicitly public static final.
 */
package com.jallelio.myzap.data.model.taskdetail;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface Status {
    String NEW = "NEW";
    String RESPONDED = "RESPONDED";
    String PENDING = "PENDING";
    String SCHEDULED = "SCHEDULED";
    /**
     * The value contains a space while the constant name uses an underscore, so string comparisons
     * must use the constant and not the name.
     */
    String NO_CONTACT = "NO CONTACT";
    String COMPLETED = "COMPLETED";
    String ARCHIVED = "ARCHIVED";
    String WITHDRAWN = "WITHDRAWN";
    String CANCELLED = "CANCELLED";
    String CLOSED = "CLOSED";
    String EXPIRED = "EXPIRED";
    String DELETED = "DELETED";
    String UNREACHABLE = "UNREACHABLE";
    String ACTIVE = "ACTIVE";

    String SUCCESS = "SUCCESS";

    String NEAR_OUT_OF_COMPLIANCE = "NEAR_OUT_OF_COMPLIANCE";
    String OUT_OF_COMPLIANCE = "OUT_OF_COMPLIANCE";

    /**
     * Lists the 17 constants above in declaration order. A new status is left out here unless it
     * is also appended.
     */
    String[] ALL_VALUES = {
            NEW,
            RESPONDED,
            PENDING,
            SCHEDULED,
            NO_CONTACT,
            COMPLETED,
            ARCHIVED,
            WITHDRAWN,
            CANCELLED,
            CLOSED,
            EXPIRED,
            DELETED,
            UNREACHABLE,
            ACTIVE,
            SUCCESS,
            NEAR_OUT_OF_COMPLIANCE,
            OUT_OF_COMPLIANCE
    };
}
