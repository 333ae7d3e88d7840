package com.jallelio.myzap.data.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for PushNotification; write and read must handle fields in exactly the same
 * order.
 */
public class PushNotification$$Parcelable implements Parcelable, ParcelWrapper<PushNotification> {

	public static final Parcelable.Creator<PushNotification$$Parcelable> CREATOR = new Parcelable.Creator<PushNotification$$Parcelable>() {

		@Override
		public PushNotification$$Parcelable createFromParcel(final Parcel source) {
			final IdentityCollection identityCollection = new IdentityCollection();
			final PushNotification pushNotification = read(source, identityCollection);

			return new PushNotification$$Parcelable(pushNotification);
		}

		@Override
		public PushNotification$$Parcelable[] newArray(final int size) {
			return new PushNotification$$Parcelable[size];
		}

	};

	private PushNotification pushNotification;

	/**
	 * Creates a new parcel wrapper around the specified {@link PushNotification}.
	 * 
	 * @param pushNotification The push notification to wrap
	 */
	public PushNotification$$Parcelable(final PushNotification pushNotification) {
		this.pushNotification = pushNotification;
	}

	/**
	 * Writes the contents of a {@link PushNotification}
	 * 
	 * @param pushNotification - The push notification to write
	 * @param dest - the {@link android.os.Parcel} destination
	 * @param flags - flags to write with the object
	 * @param identityCollection - the {@link IdentityCollection} to write with
	 */
	public static void write(
			final PushNotification pushNotification, final Parcel dest, final int flags, final IdentityCollection identityCollection) {
		// An instance already written in this pass is written only as its key, so shared
		// references stay shared after reading.
		final int key = identityCollection.getKey(pushNotification);
		if (key != -1) {
			dest.writeInt(key);
			return;
		}
		// The key is written before the fields so read can tell a new instance from a
		// back-reference.
		dest.writeInt(identityCollection.put(pushNotification));
		dest.writeString(pushNotification.getAlert());
		dest.writeString(pushNotification.getButtonTitle());
		// Extra is written in the middle of the fields; read takes it at the same point, after
		// buttonTitle.
		PushNotification$Extra$$Parcelable.write(pushNotification.getExtras(), dest, flags, identityCollection);
		dest.writeString(pushNotification.getTitle());
		dest.writeString(pushNotification.getUrl());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// A new IdentityCollection per top-level write keeps keys local to this parcel.
		write(pushNotification, dest, flags, new IdentityCollection());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PushNotification getParcel() {
		return pushNotification;
	}

	/**
	 * Creates a new instance of {@link PushNotification} from the specified parcel data.
	 * 
	 * @param source - the {@link android.os.Parcel} to read
	 * @param identityCollection - the {@link IdentityCollection} to read with
	 * @return The new instance of {@link PushNotification}
	 */
	public static PushNotification read(final Parcel source, final IdentityCollection identityCollection) {
		final int key = source.readInt();
		// A known key is a back-reference; a key that is still only reserved means the object is
		// still being built, so it cannot be returned.
		if (identityCollection.containsKey(key)) {
			if (identityCollection.isReserved(key)) {
				throw new ParcelerRuntimeException(
						"An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			else {
				return (PushNotification) identityCollection.get(key);
			}
		}

		// The placeholder is registered before the nested read so references met during that read
		// resolve to this object.
		final int pushNotificationKey = identityCollection.reserve();
		final PushNotification pushNotification = new PushNotification();
		identityCollection.put(pushNotificationKey, pushNotification);
		pushNotification.setAlert(source.readString());
		pushNotification.setButtonTitle(source.readString());
		pushNotification.setExtras(PushNotification$Extra$$Parcelable.read(source, identityCollection));
		pushNotification.setTitle(source.readString());
		pushNotification.setUrl(source.readString());
		// Stores the instance under the key from the parcel so later back-references to that key
		// find it.
		identityCollection.put(key, pushNotification);
		return pushNotification;
	}

}
