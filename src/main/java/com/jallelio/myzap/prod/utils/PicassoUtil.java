/*
 * Loads images into ImageViews with Picasso. The home, list and map loaders take the Picasso
 * instance from the application component, skip the call when the context or view is null, show a
 * placeholder drawable when the URL is empty, and otherwise pass the URL through getStaticUrl so
 * that known hosts point at the static image server. The street view loaders build a Street View
 * request URL and attach a callback that swaps in the placeholder when loading fails or when
 * isErrorImage judges the returned picture blank. getStaticMapImage only builds a map URL and
 * loads nothing.
 */
package com.jallelio.myzap.prod.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.ZapApplication;

/**
 * Picasso image loading service
 */
public class PicassoUtil {
    public static final String TAG = "PicassoUtil";

    /**
     * PLACEHOLDER_IMAGE and PLACEHOLDER_IMAGE_WHITE refer to the same drawable.
     */
    public static final int PLACEHOLDER_IMAGE = R.drawable.ic_photos_coming_soon_white;
    public static final int PLACEHOLDER_IMAGE_WHITE = R.drawable.ic_photos_coming_soon_white;
    public static final int PLACEHOLDER_IMAGE_MAP_SMALL = R.drawable.ic_map_placeholder_small;
    public static final int PLACEHOLDER_IMAGE_MAP_LARGE = R.drawable.ic_map_placeholder_large;

    /**
     * Pixel size requested in the Street View URL by loadStreetViewForList.
     */
    public static final int ROW_IMAGE_WIDTH = 120;
    public static final int ROW_IMAGE_HEIGHT = 80;

    private static Picasso getPicasso(Context context) {
        return ZapApplication.get(context).getApplicationComponent().getPicasso();
    }

    /**
     * @param context
     * @param drawableRes - drawable resource to load
     * @param homeImage
     */
    public static void loadHomeImageForList(Context context, int drawableRes, ImageView homeImage) {
        // The drawable is also the error image, so a failed decode still shows it. fit() waits
        // until the view is measured and sizes the image to it; centerCrop fills those bounds and
        // crops what overflows.
        if (context == null || homeImage == null) { return; }

        getPicasso(context)
                .load(drawableRes)
                .centerCrop()
                .fit()
                .error(drawableRes)
                .into(homeImage);
    }
    /**
     * @param context
     * @param imageUrl - url of the property
     * @param homeImage
     */
    public static void loadHomeImageForList(Context context, String imageUrl, ImageView homeImage) {
        if (context == null || homeImage == null) { return; }

        // Placeholder when there is no url
        if (TextUtils.isEmpty(imageUrl)) {
            getPicasso(context)
                    .load(PLACEHOLDER_IMAGE_WHITE)
                    .centerCrop()
                    .fit()
                    .error(PLACEHOLDER_IMAGE_WHITE)
                    .into(homeImage);
        }
        else {
            // A failed load of the rewritten URL falls back to the white placeholder.
            String url = getStaticUrl(imageUrl);
            getPicasso(context)
                    .load(url)
                    .centerCrop()
                    .fit()
                    .error(PLACEHOLDER_IMAGE_WHITE)
                    .into(homeImage);
        }
    }

    /**
     * @param context
     * @param propertyUrl
     * @param homeImage
     */
    public static void loadHomeImage(Context context, String propertyUrl, ImageView homeImage) {
        if (context == null || homeImage == null) { return; }
        // Placeholder when there is no url
        if (TextUtils.isEmpty(propertyUrl)) {
            getPicasso(context)
                    .load(PLACEHOLDER_IMAGE_WHITE)
                    .centerCrop()
                    .fit()
                    .error(PLACEHOLDER_IMAGE_WHITE)
                    .into(homeImage);
        }
        else {
            String url = getStaticUrl(propertyUrl);
            getPicasso(context)
                    .load(url)
                    .centerCrop()
                    .fit()
                    .error(PLACEHOLDER_IMAGE_WHITE)
                    .into(homeImage);
        }
    }

    /**
     * Rewrites known image hosts to the static image server.
     * @param propertyUrl
     * @return
     */
    private static String getStaticUrl(String propertyUrl) {
        String url = propertyUrl;

        if (url.contains("qav3.myzap"))
            url = url.replace("qav3.myzap", "images-mls.static-jallelio");
        else if (url.contains("new.myzap"))
            url = url.replace("new.myzap", "images-mls.static-jallelio");
        else if (url.contains("www.jallelio.com"))
            url = url.replace("www.jallelio", "images-mls.static-jallelio");

        // Use https for the static image server
        if (url.contains("images-mls.static-jallelio") && url.startsWith("http://"))
            url = url.replace("http://", "https://");

        return url;
    }

    public static void loadStreetViewForList(ImageView imageview, String locationAddress) {
        String streetviewUrl = getStreetviewUrl(locationAddress, ROW_IMAGE_WIDTH, ROW_IMAGE_HEIGHT);
        // Uses Picasso.with rather than the application component's instance, and fit without
        // centerCrop, unlike loadStreetView.
        Picasso.with(imageview.getContext())
                .load(streetviewUrl)
                .fit()
                .placeholder(PLACEHOLDER_IMAGE)
                .error(PLACEHOLDER_IMAGE)
                .into(imageview, getStreetViewCallback(imageview, PLACEHOLDER_IMAGE));
    }

    public static void loadStreetView(ImageView imageview, String locationAddress, int width, int height) {
        String streetviewUrl = getStreetviewUrl(locationAddress, width, height);
        Picasso.with(imageview.getContext())
                .load(streetviewUrl)
                .centerCrop()
                .fit()
                .placeholder(PLACEHOLDER_IMAGE)
                .error(PLACEHOLDER_IMAGE)
                .into(imageview, getStreetViewCallback(imageview, PLACEHOLDER_IMAGE));
    }

    /**
     * Substitutes ourselves image when the street view image is not available.
     * @param image
     * @param drawableId
     * @return
     */
    public static Callback getStreetViewCallback(final ImageView image, final int drawableId) {
        // onSuccess fires for any decoded picture, including one isErrorImage judges blank, so the
        // drawable is inspected there; onError replaces the image outright.
        return new Callback() {
            @Override
            public void onSuccess() {
                if (isErrorImage((BitmapDrawable) image.getDrawable())) {
                    image.setImageResource(drawableId);
                }
            }

            @Override
            public void onError() {
                image.setImageResource(drawableId);
            }
        };
    }

    /**
     * Treats the image as a "no imagery" placeholder when three sampled pixels share one color.
     */
    public static boolean isErrorImage(BitmapDrawable drawable) {
        // Samples sit one fifth in from the edges: for 120×80 they are (24,16), (96,16) and
        // (96,64). Three equal colors give true; any difference gives false.
        boolean isError = false;

        Bitmap bitmap = drawable.getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();


        int widthFactor = 5;
        int heightFactor = 5;


        int outerSpaceX = width / widthFactor;
        int outerSpaceY = height / heightFactor;

        int colorTop = bitmap.getPixel(outerSpaceX, outerSpaceY);
        int colorTopRight = bitmap.getPixel(width - outerSpaceX, outerSpaceY);
        int colorBottomRight = bitmap.getPixel(width - outerSpaceX, height - outerSpaceY);


        isError = (colorTop == colorTopRight) && (colorTop == colorBottomRight);


        return isError;
    }

    public static String getStreetviewUrl(String locationAddress, int width, int height) {

        // The address is URL-encoded before being appended, and width and height form the size
        // parameter, so 120 and 80 give size=120x80.
        return "https://maps.googleapis.com/maps/api/streetview?" +
                "size=" + width + "x" + height +
                "&location=" + UrlUtils.encode(locationAddress) +
                "&key=" +     "PropertyNotFound";
    }

    public static String getStaticMapImage(String locationAddress, String size, String markerSize, String markerColor) {
        String mapUrl = "https://maps.google.com/maps/api/staticmap?";
        // The address is inserted as given, without encoding, both as the center and as the marker
        // position after the size and color fields.
        mapUrl = String.format("%scenter=%s&size=%s&markers=size:%s|color:%s|%s",
                mapUrl, locationAddress, size,
                markerSize, markerColor,
                locationAddress);
        return mapUrl;
    }

    /**
     * @param context
     * @param propertyUrl
     * @param mapImage
     * @param placeholder - place holder should be either small of large size. small or large version.
     */
    public static void loadMapImage(Context context, String propertyUrl,
                                    ImageView mapImage, int placeholder) {
        // placeholder serves both as the image for an empty URL and as the error image for a
        // failed load.
        if (context == null || mapImage == null) { return; }

        // Placeholder when there is no url
        if (TextUtils.isEmpty(propertyUrl)) {
            getPicasso(context)
                    .load(placeholder)
                    .centerCrop()
                    .fit()
                    .error(placeholder)
                    .into(mapImage);
        }
        else {
            String url = getStaticUrl(propertyUrl);
            getPicasso(context)
                    .load(url)
                    .centerCrop()
                    .fit()
                    .error(placeholder)
                    .into(mapImage);
        }
    }

}
