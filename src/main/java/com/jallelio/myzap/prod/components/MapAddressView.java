/*
 * Image view that loads a picture for an address string once it has both an address and a non-zero
 * size. Whichever of setAddress, onSizeChanged or onAttachedToWindow finds both present starts the
 * load through PicassoUtil.loadStreetView. Detaching cancels Picasso requests for the view. The
 * address survives configuration changes through SavedState, and restoring it calls setAddress so
 * that an attached view reloads. Construction fails unless the styled attributes supply a key.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.squareup.picasso.Picasso;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;
import com.jallelio.myzap.prod.utils.PicassoUtil;

@Deprecated
public class MapAddressView extends AppCompatImageView {

    private static final Uri API_URL = Uri.parse("https://maps.googleapis.com/maps/api/staticmap");

    private Picasso mPicasso;
    private String mKey;
    private int mZoom;

    private String mAddress;

    public MapAddressView(Context context) {
        this(context, null);
    }

    public MapAddressView(Context context, AttributeSet attrs) {
        // Defaults to the theme attribute mapAddressView, so a theme can supply the key and zoom
        // through a style.
        this(context, attrs, R.attr.mapAddressView);
    }

    public MapAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPicasso = ZapApplication.get(context).getApplicationComponent().getPicasso();
        // The TypedArray is recycled in finally, so it is released even if reading an attribute
        // throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MapAddressView, defStyleAttr, 0);
        try {
            // index 0: api key, index 1: zoom level
            mKey = a.getString(0);
            // Zoom defaults to 16 when the attribute is absent.
            mZoom = a.getInt(1, 16);
        } finally {
            a.recycle();
        }

        // A missing or empty key stops construction with IllegalArgumentException, so every
        // constructed instance has a key.
        if (TextUtils.isEmpty(mKey)) {
            throw new IllegalArgumentException("No apiKey was set!");
        }
    }

    public String getAddress() {
        return mAddress;
    }

    /**
     * Loads only when the address really changed; before attach, onSizeChanged or the attach
     * triggers the load.
     */
    public void setAddress(String address) {
        // TextUtils.equals treats two nulls as equal, so setting null twice triggers no reload.
        if (!TextUtils.equals(mAddress, address)) {
            mAddress = address;
            if (isAttachedToWindow()) {
                // Before the first layout getWidth and getHeight return 0, so this call returns
                // early and onSizeChanged does the load later.
                requestMapImage(getWidth(), getHeight());
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        requestMapImage(w, h);
    }

    private void requestMapImage(int w, int h) {

        // An empty address or a zero size, as before layout, skips the request without clearing
        // any image already shown.
        if (TextUtils.isEmpty(mAddress) || w <= 0 || h <= 0)
            return;

        PicassoUtil.loadStreetView(this, mAddress, w, h);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestMapImage(getWidth(), getHeight());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any pending Picasso request aimed at this view, so a late result is not
        // delivered after detach.
        mPicasso.cancelRequest(this);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.address = mAddress;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // Because restore goes through setAddress, an address equal to the current one does not
        // reload.
        setAddress(ss.address);
    }

    static class SavedState extends BaseSavedState {
        String address;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Fields must be read in the order writeToParcel writes them: superclass state first, then
         * the address.
         */
        private SavedState(Parcel in) {
            super(in);
            address = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(address);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
