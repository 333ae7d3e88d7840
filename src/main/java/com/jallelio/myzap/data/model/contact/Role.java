/*
 * Contact role labels, where BuyerAndSeller is the spaced text "Buyer and Seller"; ALL_VALUES
 * lists all four.
 */
package com.jallelio.myzap.data.model.contact;

public @interface Role {

    String Buyer = "Buyer";
    String Seller = "Seller";
    String BuyerAndSeller = "Buyer and Seller";
    String Renter = "Renter";

    String[] ALL_VALUES = new String[]{
            Buyer, Seller, BuyerAndSeller, Renter
    };
}
