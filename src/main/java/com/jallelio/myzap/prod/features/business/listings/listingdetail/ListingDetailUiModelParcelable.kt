/*
 * Converts a ListingDetailUiModel to Android Parcel data and back, and wraps the model so it can
 * be passed as a Parcelable. writeToParcel and the CREATOR each start a fresh IdentityCollection
 * and hand off to the static write and read, which must stay in step: read consumes the same
 * sequence of Int and String values that write produced. Each record starts with an integer id, so
 * a model already written into the collection is written again as only its id, and read returns
 * the stored instance for a known id.
 */
package com.jallelio.myzap.prod.features.business.listings.listingdetail

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * getParcel returns the same instance this wrapper was built with; describeContents is 0 because
 * only ints and strings are written.
 */
class `ListingDetailUiModel$$Parcelable`(private val listingDetailUiModel: ListingDetailUiModel)
    : Parcelable, ParcelWrapper<ListingDetailUiModel> {
    override fun getParcel(): ListingDetailUiModel = listingDetailUiModel
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(listingDetailUiModel, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ListingDetailUiModel$$Parcelable`> = object : Parcelable.Creator<`ListingDetailUiModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `ListingDetailUiModel$$Parcelable` {
                // A fresh IdentityCollection per top-level read means ids resolve only against
                // instances read earlier in this same call.
                return `ListingDetailUiModel$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`ListingDetailUiModel$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(modelUI: ListingDetailUiModel, parcel: Parcel, descriptionFlag: Int, collection: IdentityCollection) {
            // getKey yields -1 for a model not yet in this collection; any other value means the
            // model is already in the parcel, so only its id is written and the fields are
            // skipped.
            val id = collection.getKey(modelUI)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // The new id goes ahead of the fields so read can register the rebuilt object
                // under the same number.
                val newId = collection.put(modelUI)
                parcel.writeInt(newId)

                parcel.writeString(modelUI.address)
                parcel.writeString(modelUI.city)
                parcel.writeString(modelUI.state)
                parcel.writeString(modelUI.postcode)

                parcel.writeString(modelUI.status)
                parcel.writeInt(modelUI.statusVisibility)

                parcel.writeString(modelUI.propertyWebsiteLink)

                parcel.writeString(modelUI.mlsId)
                parcel.writeString(modelUI.mlsIdFormatted)
                parcel.writeInt(modelUI.mlsIdVisibility)

                parcel.writeString(modelUI.listPriceCurrency)
                parcel.writeString(modelUI.listPrice)

                parcel.writeString(modelUI.listedDate)
                parcel.writeString(modelUI.listedDateTitle)

                parcel.writeString(modelUI.contact)

                parcel.writeString(modelUI.propertyImageLink)

                parcel.writeString(modelUI.mlsSource)
                parcel.writeString(modelUI.mlsNumber)
                parcel.writeInt(modelUI.mlsNumberVisibility)

                // The Boolean is stored as Int 1 or 0; read turns only 1 back into true, so any
                // other value becomes false.
                parcel.writeInt(if (modelUI.hasDisplayAddress) 1 else 0)
                parcel.writeString(modelUI.formattedAddress)
                parcel.writeInt(modelUI.formattedAddressVisibility)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): ListingDetailUiModel {
            // Every record begins with the id, whether write emitted a full record or just a
            // back-reference.
            val id = parcel.readInt()
            if (collection.containsKey(id)) {
                // A reserved id marks an instance whose fields are still being read; since the
                // constructor needs every value at once, no object exists yet to return, so
                // reading stops with an exception.
                return if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    collection.get(id) as ListingDetailUiModel
                }
            }

            // Reserving before the field reads marks this instance as in progress for the check
            // above.
            val reservedId = collection.reserve()

            // Reads follow the exact order and types of write; one value out of place shifts every
            // later field.
            val address = parcel.readString()
            val city = parcel.readString()
            val state = parcel.readString()
            val postcode = parcel.readString()
            val status = parcel.readString()
            val statusVisibility = parcel.readInt()
            val propertyWebsiteLink = parcel.readString()
            val mlsId = parcel.readString()
            val mlsIdFormatted = parcel.readString()
            val mlsIdVisibility = parcel.readInt()
            val listPriceCurrency = parcel.readString()
            val listPrice = parcel.readString()
            val listedDate = parcel.readString()
            val listedDateTitle = parcel.readString()
            val contact = parcel.readString()
            val propertyImageLink = parcel.readString()
            val mlsSource = parcel.readString()
            val mlsNumber = parcel.readString()
            val mlsNumberVisibility = parcel.readInt()
            val hasDisplayAddress = if (parcel.readInt() == 1/*true*/) true else false
            val formattedAddress = parcel.readString()
            val formattedAddressVisibility = parcel.readInt()

            // The !! on mlsIdFormatted, listedDateTitle and formattedAddress throws if the parcel
            // held null for them; write stores these non-null properties, so a record it produced
            // passes.
            val ui = ListingDetailUiModel(
                    address,
                    city,
                    state,
                    postcode,
                    status,
                    statusVisibility,
                    propertyWebsiteLink,
                    mlsId,
                    mlsIdFormatted!!,
                    mlsIdVisibility,
                    listPriceCurrency,
                    listPrice,
                    listedDate,
                    listedDateTitle!!,
                    contact,
                    propertyImageLink,
                    mlsSource,
                    mlsNumber,
                    mlsNumberVisibility,
                    hasDisplayAddress,
                    formattedAddress!!,
                    formattedAddressVisibility
            )

            // Storing the finished object under both the reserved slot and the parcel id lets a
            // later record carrying that id get this instance from collection.get above.
            collection.put(reservedId, ui)
            collection.put(id, ui)

            return ui
        }
    }
}
