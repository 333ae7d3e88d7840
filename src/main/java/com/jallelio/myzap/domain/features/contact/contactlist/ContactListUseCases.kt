/*
 * Declares contact-list loading: a first load that can force a refresh, and paging by page number,
 * both with an optional filter.
 */
package com.jallelio.myzap.domain.features.contact.contactlist

import com.syvifen.dragon.core.api.Resource

import io.reactivex.Flowable

interface ContactListUseCases {
  fun getContacts(filter: ContactListFilter? = null, refresh: Boolean = false): Flowable<Resource<ContactInfoList>>
  /**
   * page defaults to 0 when not given.
   */
  fun nextContacts(filter: ContactListFilter? = null, page: Int = 0) : Flowable<Resource<ContactInfoList>>
}
