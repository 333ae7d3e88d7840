/*
 * Wraps a ListingsUiModel so it can be passed through an Android Parcel. writeToParcel and CREATOR
 * each start a new IdentityCollection and hand off to write and read, which must handle the same
 * 23 values in the same order and with the same types. Every record begins with an int key. On the
 * write side that key is assigned or reused, and on the read side it returns an instance already
 * rebuilt from the same parcel instead of reading the fields again.
 */
package com.jallelio.myzap.prod.features.business.listings

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `ListingsUiModel$$Parcelable`
    (private val listingsUiModel: ListingsUiModel) : Parcelable, ParcelWrapper<ListingsUiModel> {

    override fun getParcel() = listingsUiModel
    // Returns zero because the fields are only strings and ints, so the parcel carries no file
    // descriptors.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A new IdentityCollection is used for each top-level write, so duplicate detection only
        // reaches across this single write.
        write(listingsUiModel, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ListingsUiModel$$Parcelable`> = object : Parcelable.Creator<`ListingsUiModel$$Parcelable`> {
            override fun createFromParcel(source: Parcel) = `ListingsUiModel$$Parcelable`(read(source, IdentityCollection()))
            // Returns an array of nulls of the requested size, for the platform to fill.
            override fun newArray(size: Int) = arrayOfNulls<`ListingsUiModel$$Parcelable`?>(size)
        }

        @JvmStatic
        fun write(listingsUiModel: ListingsUiModel, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // An instance already written is referenced by its key only
            val listingsUiModelIntKey = identityCollection.getKey(listingsUiModel)
            // getKey gives -1 for an instance not yet recorded. If the same model is written twice
            // with one collection, the first write emits its key and all 23 values, and the second
            // write emits only the key.
            if (listingsUiModelIntKey != -1) {
                parcel.writeInt(listingsUiModelIntKey); return
            } else {
                // put records the instance and returns the new key, which goes ahead of the fields
                // so read can register it.
                parcel.writeInt(identityCollection.put(listingsUiModel))
            }
            // Nullable strings can be written as they are, but every later value must keep this
            // exact sequence, because read takes them by position only.
            parcel.writeString(listingsUiModel.address)
            parcel.writeString(listingsUiModel.city)
            parcel.writeString(listingsUiModel.state)
            parcel.writeString(listingsUiModel.postcode)
            parcel.writeString(listingsUiModel.status)
            parcel.writeInt(listingsUiModel.statusVisibility)
            parcel.writeString(listingsUiModel.propertyWebsiteLink)
            parcel.writeString(listingsUiModel.mlsId)
            parcel.writeString(listingsUiModel.mlsIdFormatted)
            parcel.writeInt(listingsUiModel.mlsIdVisibility)
            parcel.writeString(listingsUiModel.listPriceCurrency)
            parcel.writeString(listingsUiModel.listPrice)
            parcel.writeString(listingsUiModel.listedDate)
            parcel.writeString(listingsUiModel.listedDateTitle)
            parcel.writeString(listingsUiModel.contact)
            parcel.writeString(listingsUiModel.propertyImageLink)
            parcel.writeString(listingsUiModel.mlsSource)
            parcel.writeString(listingsUiModel.mlsNumber)
            parcel.writeInt(listingsUiModel.mlsNumberVisibility)
            // The Boolean is stored as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(if (listingsUiModel.hasDisplayAddress) 1 else 0)
            parcel.writeString(listingsUiModel.formattedAddress)
            parcel.writeInt(listingsUiModel.formattedAddressVisibility)
            parcel.writeString(listingsUiModel.copyURL)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): ListingsUiModel {
            // This is the key that write emitted first, whether it was a fresh key or one reused
            // for a repeated instance.
            val listingsUiModelIntKey = parcel.readInt()
            val listingsUiModelVal: ListingsUiModel
            // A known key returns the instance already read; a reserved one means a reference cycle
            if (identityCollection.containsKey(listingsUiModelIntKey)) {
                listingsUiModelVal = identityCollection[listingsUiModelIntKey]
                if (identityCollection.isReserved(listingsUiModelIntKey)) throw ParcelerRuntimeException(
                    "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return listingsUiModelVal
            }
            // The slot is reserved before the fields are read, so any reference to this key met
            // during construction shows up as reserved.
            val listingsUiModelId = identityCollection.reserve()
            val address: String? = parcel.readString()
            val city: String? = parcel.readString()
            val state: String? = parcel.readString()
            val postcode: String? = parcel.readString()
            val status: String? = parcel.readString()
            val statusVisibility: Int = parcel.readInt()
            val propertyWebsiteLink: String? = parcel.readString()
            val mlsId: String? = parcel.readString()
            // This is read as nullable even though the model field is non-null. The same applies
            // to listedDateTitle, formattedAddress and copyURL.
            val mlsIdFormatted: String? = parcel.readString()
            val mlsIdVisibility: Int = parcel.readInt()
            val listPriceCurrency: String? = parcel.readString()
            val listPrice: String? = parcel.readString()
            val listedDate: String? = parcel.readString()
            val listedDateTitle: String? = parcel.readString()
            val contact: String? = parcel.readString()
            val propertyImageLink: String? = parcel.readString()
            val mlsSource: String? = parcel.readString()
            val mlsNumber: String? = parcel.readString()
            val mlsNumberVisibility: Int = parcel.readInt()
            val hasDisplayAddress: Boolean = parcel.readInt() == 1
            val formattedAddress: String? = parcel.readString()
            val formattedAddressVisibility: Int = parcel.readInt()
            val copyURL: String? = parcel.readString()
            // The four !! assertions throw NullPointerException if the parcel holds null for
            // mlsIdFormatted, listedDateTitle, formattedAddress or copyURL. In that case nothing
            // is stored in the collection.
            listingsUiModelVal = ListingsUiModel(
                address,
                city, state, postcode,
                status, statusVisibility,
                propertyWebsiteLink,
                mlsId, mlsIdFormatted!!, mlsIdVisibility,
                listPriceCurrency, listPrice,
                listedDate, listedDateTitle!!,
                contact, propertyImageLink,
                mlsSource, mlsNumber, mlsNumberVisibility,
                hasDisplayAddress, formattedAddress!!,
                formattedAddressVisibility, copyURL!!)

            // The finished model is stored under the reserved id and under the key from the
            // stream, so a later record that carries the same key returns this instance.
            identityCollection.put(listingsUiModelId, listingsUiModelVal)
            identityCollection.put(listingsUiModelIntKey, listingsUiModelVal)
            return listingsUiModelVal
        }
    }
}
