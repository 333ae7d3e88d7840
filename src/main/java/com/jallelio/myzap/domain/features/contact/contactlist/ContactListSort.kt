/*
 * Pairs a field to sort the contact list by with a direction; each enum constant carries its
 * string form in value.
 */
package com.jallelio.myzap.domain.features.contact.contactlist

data class ContactListSort (val sortBy: SortBy,
                            val order: Order) {
  enum class SortBy(val value: String) {
    LAST_CONTACT("lastContact"),
    ZAP_SCORE("zapScore"),
    NAME("name"),
    PRIORITY_CONTACT("priorityContact"),
    /**
     * The value "create" is not the same as the constant's name.
     */
    CREATED_DATE("create"),
    LAST_LOGIN("lastLogin")
  }

  enum class Order(val value : String) {
    ASC("ASC"),
    DESC("DESC")
  }

}
