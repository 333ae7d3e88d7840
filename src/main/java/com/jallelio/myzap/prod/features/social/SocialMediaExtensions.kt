package com.jallelio.myzap.prod.features.social

import com.jallelio.myzap.prod.utils.UrlUtils

/**
 *
 * The socialmedia link has to have utm params associated with it before it
 * is given to the social media sites.
 * For facebook, the associated utm params are: utm_campaign=just_listed
 * and utm_content=share_listing
 *
 * String extension to decorate a link with the required params
 * Note: the decorated link is encoded before it is put into the share url
 *
 */
fun String?.toFacebookShareUrl(): String {
    // The link is cleaned and tagged, then encoded as one href value, so its own & and = do not
    // split the dialog's query. A null or blank link gives an empty href.
    return "https://www.facebook.com/dialog/share?app_id=YOUR_FACEBOOK_APP_ID&display=touch" +
            "&href=${UrlUtils.encode(this.removeUtmMediumOld().addUtmMedium().addUtmCampaign())}" +
            "&redirect_uri=${UrlUtils.encode("https://facebook.com/?#_=_")}"
}

/**
 * Removes the old string utm_content=share; null or blank gives an empty string
 */
fun String?.removeUtmMediumOld():String{
    return this?.takeIf { it.isNotBlank() }?.let {
        // Only the exact "&utm_content=share" param is dropped. A longer value that starts with
        // it, such as "&utm_content=share_listing", is kept whole.
        it.replace(Regex("&utm_content=share(?=&|#|$)"),"")
    } ?: ""
}

/**
 * Adds the meta tag of utm_content; null or blank gives an empty string
 */
fun String?.addUtmMedium(): String {
    return this?.takeIf { it.isNotBlank() }?.let {
        // The contains check keeps the param from being appended twice when a link is decorated
        // again.
        if (it.contains("&utm_content=share_listing")) {
            it
        } else {
            "$it&utm_content=share_listing"
        }
    } ?: ""
}

/**
 * Adds the utm_campaign param; null or blank gives an empty string
 */
fun String?.addUtmCampaign(): String {
    // Params are always joined with "&", never "?", so the input should already have a query
    // string.
    return this?.takeIf { it.isNotBlank() }?.let {
        if (it.contains("&utm_campaign=just_listed")) {
            it
        } else {
            "$it&utm_campaign=just_listed"
        }
    } ?: ""
}
