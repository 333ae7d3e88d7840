/*
 * Holds one property transaction as a plain value: its address, dates, status, notes, prices,
 * listing identifiers, up to two buyers and two sellers with contact details, and lists of linked
 * parties, with no behaviour of its own.
 */
package com.jallelio.myzap.data.model.listings

/**
 * Every field is nullable, including each list and each list element, so readers must handle null
 * at both levels. Dates and prices are strings, so sorting or arithmetic needs parsing first.
 * Being a data class, equality and copy cover all these fields.
 */
data class SoloTransaction(
    val address: String?,
    val city: String?,
    val state: String?,
    val postcode: String?,
    val requestDate: String?,
    val appointmentDate: String?,
    val lastUpdateDate: String?,
    val status: String?,
    val privatenote: String?,
    val contactmessage: String?,


    val propertyWebsiteLink: String?,
    val id: String?,
    val imageUrl: String?,
    val mlsId: String?,
    val buyerName: String?,
    val sellerName: String?,
    val buyerEmail: String?,
    val sellerEmail: String?,
    val buyerPhone: String?,
    val sellerPhone: String?,
    val buyer2Name: String?,
    val seller2Name: String?,
    val buyer2Email: String?,
    val seller2Email: String?,
    val buyer2Phone: String?,
    val seller2Phone: String?,
    val listingGuid: String?,
    val propertyImageLink: String?,
    val listPrice: String?,
    val sellPrice: String?,
    val openedDate: String?,
    val closingDate: String?,
    val expireDate: String?,
    val contractDate: String?,
    val transactionId: String?,
    val createDate: String?,

    val  linkedBuyers: List<String?>?,
    val  linkedSellers: List<String?>?,
    val  linkedUnknowns: List<String?>?,
    val  transactionSide: String?


)
