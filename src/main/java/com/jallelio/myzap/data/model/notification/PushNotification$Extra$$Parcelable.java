package com.jallelio.myzap.data.model.notification;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for PushNotification.Extra, used alone or nested inside
 * PushNotification$$Parcelable.
 */
public class PushNotification$Extra$$Parcelable implements Parcelable, ParcelWrapper<PushNotification.Extra> {

    public static final Parcelable.Creator<PushNotification$Extra$$Parcelable> CREATOR = new Parcelable.Creator<PushNotification$Extra$$Parcelable>() {
        @Override
        public PushNotification$Extra$$Parcelable createFromParcel(final Parcel source) {
            final IdentityCollection identityCollection = new IdentityCollection();
            final PushNotification.Extra extra = read(source, identityCollection);

            return new PushNotification$Extra$$Parcelable(extra);
        }

        @Override
        public PushNotification$Extra$$Parcelable[] newArray(final int size) {
            return new PushNotification$Extra$$Parcelable[size];
        }
    };

    private PushNotification.Extra extra;

    /**
     * Creates a new parcel wrapper around the specified {@link PushNotification.Extra}.
     *
     * @param extra The extra to wrap
     */
    public PushNotification$Extra$$Parcelable(final PushNotification.Extra extra) {
        this.extra = extra;
    }

    /**
     * Writes the contents of a {@link PushNotification.Extra}
     *
     * @param extra - The extra to write
     * @param dest - the {@link android.os.Parcel} destination
     * @param flags - flags to write with the object
     * @param identityCollection - the {@link org.parceler.IdentityCollection} to write with
     */
    public static void write(
            final PushNotification.Extra extra, final Parcel dest, final int flags, final IdentityCollection identityCollection) {
        // A repeated instance is written only as its key; -1 means it has not been seen in this
        // pass.
        final int extraKey = identityCollection.getKey(extra);
        if (extraKey != -1) {
            dest.writeInt(extraKey);
            return;
        }

        // The field order here (mlsNumber, agentId, nnlid, nrfiid, mlsSource, nsrid) must match
        // read exactly, or the values land in the wrong fields.
        dest.writeInt(identityCollection.put(extra));
        dest.writeString(extra.getMlsNumber());
        dest.writeString(extra.getAgentId());
        dest.writeString(extra.getNnlid());
        dest.writeString(extra.getNrfiid());
        dest.writeString(extra.getMlsSource());
        dest.writeString(extra.getNsrid());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // A new IdentityCollection per top-level write; when nested, the parent's collection is
        // passed in instead.
        write(extra, dest, flags, new IdentityCollection());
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
    public PushNotification.Extra getParcel() {
        return extra;
    }

    /**
     * Creates a new instance of {@link PushNotification.Extra} from the specified parcel data.
     *
     * @param source - the {@link android.os.Parcel} to read
     * @param identityCollection - the {@link org.parceler.IdentityCollection} to read with
     * @return The new instance of {@link PushNotification.Extra}
     */
    public static PushNotification.Extra read(final Parcel source, final IdentityCollection identityCollection) {
        final int extraKey = source.readInt();
        // A key seen before returns the existing instance; if it is only reserved, the object is
        // still being built and reading throws.
        if (identityCollection.containsKey(extraKey)) {
            if (identityCollection.isReserved(extraKey)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            else {
                return (PushNotification.Extra) identityCollection.get(extraKey);
            }
        }

        // The object is registered under a reserved key before its fields are read.
        final int key = identityCollection.reserve();
        final PushNotification.Extra extra = new PushNotification.Extra();
        identityCollection.put(key, extra);
        extra.setMlsNumber(source.readString());
        extra.setAgentId(source.readString());
        extra.setNnlid(source.readString());
        extra.setNrfiid(source.readString());
        extra.setMlsSource(source.readString());
        extra.setNsrid(source.readString());
        // Registers the instance under the key from the parcel as well, for later back-references.
        identityCollection.put(extraKey, extra);
        return extra;
    }

}
