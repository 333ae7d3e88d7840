/*
 * Carries per-network social account state: authentication, add and remove URLs plus has-token or
 * has-access flags for Facebook, LinkedIn, Twitter, Instagram, Google+, Pinterest and Yelp, along
 * with int network codes and UTM tracking constants. Every field is a plain property with no logic
 * or validation, and toString is the only method that reads more than one field. The networks
 * differ in which fields they have: Instagram and Pinterest get add URLs and access flags where
 * the others get authen URLs and token flags.
 */
package com.jallelio.myzap.data.model.social;

public class SocialMediaInfo {
    /**
     * Twenty-one fields in all: seven remove URLs, five authen URLs, two add URLs and seven has
     * flags. Of the flags, only hasLinkedInToken and hasFacebookToken are boolean; the other five
     * are Strings, so their meaning depends on how callers read the text, and they start null
     * rather than false.
     */
    private String removeFacebookUrl;
    private String removeLinkedInUrl;
    private String authenLinkedInUrl;
    private String hasInstagramAccess;
    private String addInstagramUrl;
    private String hasTwitterToken;
    private String authenGooglePlusUrl;
    private String removeInstagramUrl;
    private String removePinterestUrl;
    private boolean hasLinkedInToken;
    private String authenTwitterUrl;
    private String authenFacebookUrl;
    private String removeYelpUrl;
    private String addPinterestUrl;
    private String hasGooglePlusToken;
    private String hasYelpToken;
    private String removeTwitterUrl;
    private String hasPinterestAccess;
    private String authenYelpUrl;
    private String removeGooglePlusUrl;
    private boolean hasFacebookToken;

    /**
     * Int codes 0 to 4 for five networks; Pinterest and Yelp have no code, and nothing in this
     * class reads these values.
     */
    public static final int TYPE_FACEBOOK = 0;
    public static final int TYPE_LINKED_IN = 1;
    public static final int TYPE_TWITTER = 2;
    public static final int TYPE_INSTAGRAM = 3;
    public static final int TYPE_GOOGLE_PLUS = 4;
    /**
     * UTM parameters come in two forms: the ampersand-prefixed fragment is ready to append to a
     * URL that already has a query string, while the VAL_ constant holds only the bare value for
     * code that builds the parameter itself.
     */
    public static final String UTM_CAMPAIGN = "&utm_campaign=just_listed";
    public static final String VAL_UTM_CAMPAIGN = "just_listed";
    public static final String UTM_CONTENT_NEW = "&utm_content=share_listing";
    public static final String VAL_UTM_CONTENT = "share_listing";
    /**
     * Older content value; unlike the other two parameters it has no matching VAL_ constant, so
     * only the appended-fragment form exists.
     */
    public static final String UTM_CONTENT_OLD = "&utm_content=share";

    public String getRemoveFacebookUrl() {
        return removeFacebookUrl;
    }

    public void setRemoveFacebookUrl(String removeFacebookUrl) {
        this.removeFacebookUrl = removeFacebookUrl;
    }

    public String getRemoveLinkedInUrl() {
        return removeLinkedInUrl;
    }

    public void setRemoveLinkedInUrl(String removeLinkedInUrl) {
        this.removeLinkedInUrl = removeLinkedInUrl;
    }

    public String getAuthenLinkedInUrl() {
        return authenLinkedInUrl;
    }

    public void setAuthenLinkedInUrl(String authenLinkedInUrl) {
        this.authenLinkedInUrl = authenLinkedInUrl;
    }

    public String getHasInstagramAccess() {
        return hasInstagramAccess;
    }

    public void setHasInstagramAccess(String hasInstagramAccess) {
        this.hasInstagramAccess = hasInstagramAccess;
    }

    public String getAddInstagramUrl() {
        return addInstagramUrl;
    }

    public void setAddInstagramUrl(String addInstagramUrl) {
        this.addInstagramUrl = addInstagramUrl;
    }

    public String getHasTwitterToken() {
        return hasTwitterToken;
    }

    public void setHasTwitterToken(String hasTwitterToken) {
        this.hasTwitterToken = hasTwitterToken;
    }

    public String getAuthenGooglePlusUrl() {
        return authenGooglePlusUrl;
    }

    public void setAuthenGooglePlusUrl(String authenGooglePlusUrl) {
        this.authenGooglePlusUrl = authenGooglePlusUrl;
    }

    public String getRemoveInstagramUrl() {
        return removeInstagramUrl;
    }

    public void setRemoveInstagramUrl(String removeInstagramUrl) {
        this.removeInstagramUrl = removeInstagramUrl;
    }

    public String getRemovePinterestUrl() {
        return removePinterestUrl;
    }

    public void setRemovePinterestUrl(String removePinterestUrl) {
        this.removePinterestUrl = removePinterestUrl;
    }

    /**
     * Returns a primitive boolean, so an unset flag reads false, whereas String has-getters such
     * as getHasTwitterToken return null when unset.
     */
    public boolean getHasLinkedInToken() {
        return hasLinkedInToken;
    }

    public void setHasLinkedInToken(boolean hasLinkedInToken) {
        this.hasLinkedInToken = hasLinkedInToken;
    }

    public String getAuthenTwitterUrl() {
        return authenTwitterUrl;
    }

    public void setAuthenTwitterUrl(String authenTwitterUrl) {
        this.authenTwitterUrl = authenTwitterUrl;
    }

    public String getAuthenFacebookUrl() {
        return authenFacebookUrl;
    }

    public void setAuthenFacebookUrl(String authenFacebookUrl) {
        this.authenFacebookUrl = authenFacebookUrl;
    }

    public String getRemoveYelpUrl() {
        return removeYelpUrl;
    }

    public void setRemoveYelpUrl(String removeYelpUrl) {
        this.removeYelpUrl = removeYelpUrl;
    }

    public String getAddPinterestUrl() {
        return addPinterestUrl;
    }

    public void setAddPinterestUrl(String addPinterestUrl) {
        this.addPinterestUrl = addPinterestUrl;
    }

    public String getHasGooglePlusToken() {
        return hasGooglePlusToken;
    }

    public void setHasGooglePlusToken(String hasGooglePlusToken) {
        this.hasGooglePlusToken = hasGooglePlusToken;
    }

    public String getHasYelpToken() {
        return hasYelpToken;
    }

    public void setHasYelpToken(String hasYelpToken) {
        this.hasYelpToken = hasYelpToken;
    }

    public String getRemoveTwitterUrl() {
        return removeTwitterUrl;
    }

    public void setRemoveTwitterUrl(String removeTwitterUrl) {
        this.removeTwitterUrl = removeTwitterUrl;
    }

    public String getHasPinterestAccess() {
        return hasPinterestAccess;
    }

    public void setHasPinterestAccess(String hasPinterestAccess) {
        this.hasPinterestAccess = hasPinterestAccess;
    }

    public String getAuthenYelpUrl() {
        return authenYelpUrl;
    }

    public void setAuthenYelpUrl(String authenYelpUrl) {
        this.authenYelpUrl = authenYelpUrl;
    }

    public String getRemoveGooglePlusUrl() {
        return removeGooglePlusUrl;
    }

    public void setRemoveGooglePlusUrl(String removeGooglePlusUrl) {
        this.removeGooglePlusUrl = removeGooglePlusUrl;
    }

    /**
     * Same primitive form as getHasLinkedInToken; Facebook and LinkedIn are the only networks
     * whose flag is boolean.
     */
    public boolean getHasFacebookToken() {
        return hasFacebookToken;
    }

    public void setHasFacebookToken(boolean hasFacebookToken) {
        this.hasFacebookToken = hasFacebookToken;
    }

    /**
     * Prints all 21 fields in declaration order as name = value pairs inside brackets. Null
     * Strings appear as the text null, booleans as true or false, full URLs are included as they
     * are, and the static constants are left out.
     */
    @Override
    public String toString() {
        return "SocialMediaInfo [removeFacebookUrl = " + removeFacebookUrl
                + ", removeLinkedInUrl = " + removeLinkedInUrl
                + ", authenLinkedInUrl = " + authenLinkedInUrl
                + ", hasInstagramAccess = " + hasInstagramAccess
                + ", addInstagramUrl = " + addInstagramUrl
                + ", hasTwitterToken = " + hasTwitterToken
                + ", authenGooglePlusUrl = " + authenGooglePlusUrl
                + ", removeInstagramUrl = " + removeInstagramUrl
                + ", removePinterestUrl = " + removePinterestUrl
                + ", hasLinkedInToken = " + hasLinkedInToken
                + ", authenTwitterUrl = " + authenTwitterUrl
                + ", authenFacebookUrl = " + authenFacebookUrl
                + ", removeYelpUrl = " + removeYelpUrl + ", addPinterestUrl = "
                + addPinterestUrl + ", hasGooglePlusToken = "
                + hasGooglePlusToken + ", hasYelpToken = " + hasYelpToken
                + ", removeTwitterUrl = " + removeTwitterUrl
                + ", hasPinterestAccess = " + hasPinterestAccess
                + ", authenYelpUrl = " + authenYelpUrl
                + ", removeGooglePlusUrl = " + removeGooglePlusUrl
                + ", hasFacebookToken = " + hasFacebookToken + "]";
    }
}
