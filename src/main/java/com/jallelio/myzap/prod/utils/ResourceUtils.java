/*
 * Maps status and task-type strings to Android color, string, plural and drawable resources, and
 * applies colors to TextViews. The color from getColorCodeTaskStatus goes to setColor, which gives
 * any non-white color the platform primary_text_dark text on a solid background and hands white to
 * setBackground for black text. setBackgroundColor tints the view's existing GradientDrawable
 * instead of replacing it. Unknown strings fall back to white or to the showing-appointments
 * resources.
 */
package com.jallelio.myzap.prod.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.jallelio.myzap.prod.R;

public class ResourceUtils {


    /**
     * Matching is exact and case-sensitive, so "active" or "No Contact" fall to the default white;
     * a null status throws NullPointerException from the string switch.
     */
    @ColorRes
    public static int getColorCodeTaskStatus(String status) {
        // Set signal color depending on the status
        switch (status) {
            case "ACTIVE":
                return R.color.green;
            case "COMPLETED":
                return R.color.white;
            case "ARCHIVED":
                return R.color.white;
            case "CANCELLED":
                return R.color.white;
            case "NEW":
                return R.color.orange;
            case "PENDING":
                return R.color.info_blue;
            case "RESPONDED":
                return R.color.yellow;
            case "UNREACHABLE":
                return R.color.white;
            case "SCHEDULED":
                return R.color.green;
            case "NO CONTACT":
                return R.color.red;
            case "WITHDRAWN":
                return R.color.white;
            case "CLOSED":
                return R.color.white;
            case "EXPIRED":
                return R.color.white;
            case "DELETED":
                return R.color.white;
            default:
                return R.color.white;
        }
    }

    /**
     * Compares resource ids, not resolved colors, so only R.color.white itself takes the else
     * branch.
     */
    public static void setColor(TextView view, @ColorRes int color) {
        if(color != R.color.white){
            view.setTextColor(ContextCompat.getColor(
                    view.getContext(),
                    android.R.color.primary_text_dark));
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), color));
        }else{
            setBackground(view, color);
        }

    }

    /**
     * Does nothing for any color other than white.
     */
    public static void setBackground(TextView view, @ColorRes int color) {
        if(color == R.color.white){
            view.setTextColor(ContextCompat.getColor(
                    view.getContext(),
                    android.R.color.black));
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), color));

        }
    }

    public static void setBackgroundColor(TextView v, @ColorRes int color){
        if(color == R.color.white){
            v.setTextColor(ContextCompat.getColor(
                    v.getContext(),
                    android.R.color.black));
            // MULTIPLY with white keeps the drawable's own colors, so this only resets any earlier
            // tint. The cast needs a GradientDrawable background, such as a shape drawable; any
            // other type throws ClassCastException, and a null background fails on the line above.
            // A stroke width of 0 removes the border.
            v.getBackground().setColorFilter(ContextCompat.getColor(v.getContext(), color), PorterDuff.Mode.MULTIPLY);
            ((GradientDrawable)v.getBackground()).setStroke(0, ContextCompat.getColor(v.getContext(),
                    android.R.color.black)); // set stroke width and stroke color
        }
    }

    /**
     * Only three task types have labels here; anything else, including CONSULTATION or REMINDERS,
     * which the plural overload handles, gets showing_appointments.
     */
    public static @StringRes int getTaskTypeLabel(String taskType){
        // Set label
        switch (taskType){
            case "SCHEDULED_REQUESTS":
                return R.string.showing_appointments;
            case "HOME_REQUESTS":
                return R.string.requests_for_info;
            case "LISTING_APPOINTMENTS":
                return R.string.listing_appointments;
        }
        return R.string.showing_appointments;
    }

    /**
     * count is passed twice, once to pick the plural form and once as the format argument; with
     * "MEETINGS" and 1, the form for one in the current locale of business_count_meetings is
     * filled with 1.
     */
    public static String getTaskTypeLabel(Context context, String taskType, int count){
        // Set label
        switch (taskType){
            case "SCHEDULED_REQUESTS":
                return context.getResources().getQuantityString(R.plurals.business_count_showing_appointments, count, count);
            case "HOME_REQUESTS":
                return context.getResources().getQuantityString(R.plurals.business_count_requests_for_info, count, count);
            case "LISTING_APPOINTMENTS":
                return context.getResources().getQuantityString(R.plurals.business_count_listing_appointments, count, count);
            case "CONSULTATION":
                return context.getResources().getQuantityString(R.plurals.business_count_meeting_buyers_consultation, count, count);
            case "OTHER":
                return context.getResources().getQuantityString(R.plurals.business_count_meeting_other, count, count);
            case "REQUESTS":
                return context.getResources().getQuantityString(R.plurals.business_count_requests, count, count);
            case "MEETINGS":
                return context.getResources().getQuantityString(R.plurals.business_count_meetings, count, count);
            case "REMINDERS":
                return context.getResources().getQuantityString(R.plurals.business_count_reminders, count, count);
        }
        return context.getResources().getQuantityString(R.plurals.business_count_showing_appointments, count, count);
    }

    /**
     * Uses the same three types and fallback as getTaskTypeLabel(String), so a new type must be
     * added to both to get a matching label and image.
     */
    public static
    @DrawableRes
    int getTaskTypeBackgroundImage(String taskType){
        switch (taskType){
            case "SCHEDULED_REQUESTS":
                return R.drawable.ic_business_showingappt;
            case "HOME_REQUESTS":
                return R.drawable.ic_business_requestinfo;
            case "LISTING_APPOINTMENTS":
                return R.drawable.ic_business_listingappointments;
        }

        return R.drawable.ic_business_showingappt;
    }

}
