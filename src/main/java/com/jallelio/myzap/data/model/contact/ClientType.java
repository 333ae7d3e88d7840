/*
 * String constants for contact client types, grouped under a source-retention annotation that
 * marks String values as one of these types and leaves nothing in compiled classes.
 */
package com.jallelio.myzap.data.model.contact;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.SOURCE)
public @interface ClientType {

    String PERSONAL_CONTACT = "PERSONAL_CONTACT";

    String BUYER = "BUYER";

    String SELLER = "SELLER";

    String BUYER_SELLER = "BUYER_SELLER";

    String RENTER = "RENTER";

    String INVESTOR = "INVESTOR";

    String PAST_CLIENT = "PAST_CLIENT";

    String AGENT = "AGENT";

    String VENDOR = "VENDOR";

    String RECRUIT = "RECRUIT";

    String OTHER = "OTHER";

    /**
     * All eleven constants in declaration order, for code that needs every type; a new type must
     * be added here as well.
     */
    String[] ALL_VALUES = {
            PERSONAL_CONTACT,
            BUYER,
            SELLER,
            BUYER_SELLER,
            RENTER,
            INVESTOR,
            PAST_CLIENT,
            AGENT,
            VENDOR,
            RECRUIT,
            OTHER
    };
}
