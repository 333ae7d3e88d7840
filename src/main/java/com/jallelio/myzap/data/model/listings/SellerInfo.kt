/*
 * Seller name and contact details, where every field may be null.
 */
package com.jallelio.myzap.data.model.listings

data class SellerInfo (
    val sellerDisplayName: String?,
    val sellerFirstName: String?,
    val sellerMiddleName: String?,
    val sellerLastName: String?,
    val sellerEmail: String?,
    val sellerPhone: String?
)
