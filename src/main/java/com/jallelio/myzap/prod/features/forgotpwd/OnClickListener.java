/*
 * Callback through which the brand list reports the brand the user tapped.
 */
package com.jallelio.myzap.prod.features.forgotpwd;

import com.jallelio.myzap.prod.features.forgotpwd.model.Brand;

/**
 * Told which brand the user picked in the brand list.
 */
public interface OnClickListener {
    void selectBrand(Brand brand);
}
