/*
 * Lets an UnimportPhoneContact travel in an Android Parcel. writeToParcel hands the contact to
 * write, and CREATOR rebuilds it through read. Both use an IdentityCollection, so an instance seen
 * twice in one parcel is written once and later referenced by its key. Field order in write and
 * read must match.
 */
package com.jallelio.myzap.prod.features.contact.importcontacts.unimportcontacts

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `UnimportPhoneContact$$Parcelable`(private val unimportPhoneContact: UnimportPhoneContact) :
    Parcelable, ParcelWrapper<UnimportPhoneContact> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `UnimportPhoneContact$$Parcelable`.write(unimportPhoneContact, parcel, flags, IdentityCollection())
    }

    /**
     * Nothing here holds file descriptors, so the flags are zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): UnimportPhoneContact {
        return unimportPhoneContact
    }

    companion object {

        @JvmStatic
        fun write(
            contact: UnimportPhoneContact,
            parcel: Parcel,
            flags: Int,
            identityCollection: IdentityCollection
        ) {
            // A repeat instance costs one int, its existing key.
            val key = identityCollection.getKey(contact)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            // A new instance gets a fresh key, then five strings in the order first name, last
            // name, phone, error reason, email.
            parcel.writeInt(identityCollection.put(contact))
            parcel.writeString(contact.firstName)
            parcel.writeString(contact.lastName)
            parcel.writeString(contact.phone)
            parcel.writeString(contact.errorReason)
            parcel.writeString(contact.email)
        }

        @JvmStatic
        fun read(
            parcel: Parcel,
            identityCollection: IdentityCollection
        ): UnimportPhoneContact {
            val key = parcel.readInt()
            // A known key returns the stored instance; a reserved key means that instance is still
            // being built, so reading cannot continue.
            if (identityCollection.containsKey(key)) {
                if (identityCollection.isReserved(key)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get(key) as UnimportPhoneContact
            }
            val reserve = identityCollection.reserve()
            val contact = UnimportPhoneContact()
            identityCollection.put(reserve, contact)
            // Strings are read in exactly the order write emitted them; swapping two lines would
            // silently mix up fields.
            contact.firstName = parcel.readString()
            contact.lastName = parcel.readString()
            contact.phone = parcel.readString()
            contact.errorReason = parcel.readString()
            contact.email = parcel.readString()
            identityCollection.put(key, contact)
            return contact
        }

        /**
         * Each top-level unparcel starts a fresh IdentityCollection, so keys only have meaning
         * within one parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`UnimportPhoneContact$$Parcelable`> =
            object : Parcelable.Creator<`UnimportPhoneContact$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `UnimportPhoneContact$$Parcelable` {
                    return `UnimportPhoneContact$$Parcelable`(`UnimportPhoneContact$$Parcelable`.read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`UnimportPhoneContact$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
