/*
 * A BaseEvent subtype with no fields; its type alone is the whole message.
 */
package com.jallelio.myzap.prod.features.contact.list

import com.jallelio.myzap.prod.utils.rx.events.BaseEvent

class ContactListUpdateEvent : BaseEvent()
