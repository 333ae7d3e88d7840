/*
 * Defines the brands a user can pick for a password reset. Each constant carries a short name, a
 * display name, a numeric id and a reset URL, plus a checked flag that starts false. Enum
 * constants exist once per process, so calling setChecked on a constant changes the flag for every
 * holder of that brand, not for one list.
 */
package com.jallelio.myzap.prod.features.forgotpwd.model;

public enum Brand{

    BHGRE(false, "BHGRE",   "Better Homes and Gardens", 9, "https://sso.brandportal.example/SSO/BHG/ForgotPassword/PasswordResetOptions/STS"),
    Century21(false, "Century 21",     "Century 21", 8, "https://sso.brandportal.example/SSO/C21/ForgotPassword/PasswordResetOptions/21Online"),
    ColdwellBanker(false, "Coldwell Banker",  "Coldwell Banker", 7, "https://sso.brandportal.example/SSO/CB/ForgotPassword/PasswordResetOptions/CBExchange"),
    ERA(false, "ERA",          "ERA", 4, "https://sso.brandportal.example/SSO/ERA/ForgotPassword/PasswordResetOptions/STS "),
    NRT(false, "NRT",          "NRT", 3, "https://sso.legacyportal.example/ForgotPassword.aspx"),
    SIR(false, "SIR",          "Sotheby's International Realty", 10, "https://sso.brandportal.example/SSO/SIR/ForgotPassword/PasswordResetOptions/Access");

    /**
     * Mutable, unlike the other fields; BrandListAdapter uses it as the single-choice selection
     * state.
     */
    private boolean brandIsChecked;
    private String brandShortName;
    private String brandLongName;
    /**
     * Ids are not ordinal positions; the adapter compares brands by this value to find the
     * selected one.
     */
    private int brandId;
    private String brandUrl;

    Brand(boolean brandIsChecked, String brandShortName, String brandLongName, int brandId, String brandUrl) {
        this.brandIsChecked = brandIsChecked;
        this.brandShortName = brandShortName;
        this.brandLongName = brandLongName;
        this.brandId = brandId;
        this.brandUrl = brandUrl;
    }

    public String getUrl() {
        return brandUrl;
    }

    public boolean isChecked() {
        return brandIsChecked;
    }

    /**
     * Sets shared state on the constant itself, so a brand checked on one screen stays checked
     * when the enum is read elsewhere.
     */
    public void setChecked(boolean brandIsChecked) {
        this.brandIsChecked = brandIsChecked;
    }

    public String getShortName() {
        return brandShortName;
    }

    public String getLongName() {
        return brandLongName;
    }

    public int getId() {
        return brandId;
    }
}
