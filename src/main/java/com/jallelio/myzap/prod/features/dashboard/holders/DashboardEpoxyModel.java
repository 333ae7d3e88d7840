/*
 * Abstract base for holder-backed Epoxy models that adds one click listener attribute for its
 * subclasses.
 */
package com.jallelio.myzap.prod.features.dashboard.holders;

import android.view.View;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * base epoxy model class
 */

public abstract class DashboardEpoxyModel<VH extends EpoxyHolder> extends EpoxyModelWithHolder<VH> {

    /**
     * ErrorHolder_ and Header_ set this field and compare it in equals.
     */
    @EpoxyAttribute
    public View.OnClickListener clickListener;
}
