/*
 * Lead source labels kept as String constants inside a source-retained annotation. The annotation
 * itself is gone after compilation, but its compile-time String constants stay usable anywhere as
 * fixed labels.
 */
package com.jallelio.myzap.data.model.contact;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface LeadSource {
    String PERSONAL_REFERRAL = "Personal referral";
    String FRIENDS_AND_FAMILY = "Friends and family";
    String PAST_CLIENT = "Past Client";
    String PRINT_MARKETING = "Print marketing";
    String OPEN_HOUSE = "Open House";
    String FLOOR_TIME = "Floor Time";
    String ZILLOW = "Zillow";
    String REALTOR_COM = "Realtor.com";
    String TRULIA = "Trulia";
    String REALTOR = "Realtor";
    String YELP = "Yelp";
    String CRAIGSLIST = "Craigslist";
    String FACEBOOK = "Facebook";
    String OTHER = "Other";

    /**
     * Lists every constant above in declaration order, so index positions follow that order; a new
     * constant must be added here too to appear in it.
     */
    String[] ALL_VALUES = new String[]{
            PERSONAL_REFERRAL,
            FRIENDS_AND_FAMILY,
            PAST_CLIENT,
            PRINT_MARKETING,
            OPEN_HOUSE,
            FLOOR_TIME,
            ZILLOW,
            REALTOR_COM,
            TRULIA,
            REALTOR,
            YELP,
            CRAIGSLIST,
            FACEBOOK,
            OTHER
    };

}
