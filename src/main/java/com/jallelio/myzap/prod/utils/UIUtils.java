/*
 * Static, stateless helpers for views: centred toasts built from the toast_error_message layout,
 * snackbars, hiding the search view magnifier, converting dp to pixels, tinting a drawable and
 * dimming a disabled button. The toast overloads that take a string resource resolve it with
 * context.getString and then delegate to the String versions. The disableButton overloads use
 * overrideAlphaComponent to replace only the alpha byte of the text colour.
 */
package com.jallelio.myzap.prod.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.SearchView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jallelio.myzap.prod.R;

public class UIUtils {

	public static void showCenterToast(Context context, int stringID) {
		showCenterToast(context, context.getString(stringID));
	}

	public static void showCenterToast(Context context, String str) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with no parent, so the root's layout params are ignored; the layout must hold a
		// TextView with id text, or the next call throws a NullPointerException.
		View layout = inflater.inflate(R.layout.toast_error_message, null);
		TextView toastText = layout.findViewById(R.id.text);
		toastText.setText(str);
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}

	public static void showShortCenterToast(Context context, int stringID, Boolean isShort) {
		showShortCenterToast(context, context.getString(stringID), isShort);
	}

	public static void showShortCenterToast(Context context, String str, Boolean isShort) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View layout = inflater.inflate(R.layout.toast_error_message, null);
		TextView toastText = layout.findViewById(R.id.text);
		toastText.setText(str);
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		// isShort is a boxed Boolean, so a null throws a NullPointerException when unboxed here;
		// true gives LENGTH_SHORT and false LENGTH_LONG.
		toast.setDuration((isShort) ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}

	public static void showSnackbar(View view, @StringRes int message, @StringRes int actionButton, View.OnClickListener actionOnClick) {
		Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE);
		snackbar.setAction(actionButton, actionOnClick);
		snackbar.show();
	}

	public static void showSnackbar(View view, @StringRes int message) {
		Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
	}

	public static void hideSearchIcon(SearchView searchView) {
		// Keeps the query field expanded rather than collapsed to an icon, then detaches the
		// magnifier ImageView from its parent; if no such view is found, the cast line throws a
		// NullPointerException.
		searchView.setIconifiedByDefault(false);
		ImageView icon = searchView.findViewById(R.id.search_mag_icon);
		((ViewGroup) icon.getParent()).removeView(icon);
	}

	public static int dpToPixel(Context context, int dp) {
		// Multiplies dp by the display density and truncates: 10 dp at density 1.5 gives 15, while
		// 3 dp gives 4.5, cast to 4.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	public static Drawable changeDrawableTint(Context context, int resIdDrawable, int resIdColor) {
		Drawable drawable = ContextCompat.getDrawable(context, resIdDrawable);
		int color = context.getResources().getColor(resIdColor);
		// Mutating the wrapper gives it its own state, so the tint does not reach other drawables
		// loaded from the same resource; the intrinsic-size bounds let the result be drawn without
		// further sizing.
		Drawable wrapDrawable = DrawableCompat.wrap(drawable);
		DrawableCompat.setTint(wrapDrawable.mutate(), color);
		wrapDrawable.setBounds(0, 0, wrapDrawable.getIntrinsicWidth(), wrapDrawable.getIntrinsicHeight());
		return wrapDrawable;
	}

	/**
	 * Disable a button
	 * This method will disable the button passed as argument, will fade its text and will apply
	 * all the compound drawable (icon up, down, left, right) filters with alpha 89.
	 *
	 * @param button button to disable
	 */
	public static void disableButton(Button button) {
		// Integer arithmetic: 255 * 35 = 8925, and dividing by 100 truncates to 89, roughly 35
		// percent opacity.
		disableButton(button, 255 * 35 / 100);
	}

	public static void disableButton(Button button, int alpha) {
		button.setEnabled(false);

		button.setTextColor(overrideAlphaComponent(button.getCurrentTextColor(), alpha));

		// Apply alpha for available compound drawables
		for (int i = 0; i < 4; i++) {
			Drawable d = button.getCompoundDrawables()[i];
			if (d != null) {
				// SRC_IN keeps each icon's shape but paints it white at the given alpha, so
				// coloured icons become translucent white.
				d.setColorFilter(Color.argb(alpha, 255, 255, 255), android.graphics.PorterDuff.Mode.SRC_IN);
				button.getCompoundDrawables()[i] = d;
			}
		}
	}

	/**
	 * Override alpha value for a color
	 *
	 * @param color color to apply
	 * @param alpha alpha to apply with range [0, 255]
	 * @return color value with applied alpha
	 */
	public static int overrideAlphaComponent(int color, int alpha) {
		// Clears the old alpha byte and shifts the new one into bits 24 to 31, e.g. 0xFF336699
		// with alpha 89 (0x59) gives 0x59336699; an alpha above 255 loses its high bits, so 256
		// becomes 0.
		int rgb = color & 0x00FFFFFF;
		int alphaBits = alpha << 24;
		return rgb | alphaBits;
	}

}
