/*
 * Response pairing a PropertyInsight with its MlsHome listing, exposed through read-only getters.
 */
package com.jallelio.myzap.data.model.insights;

import com.jallelio.myzap.data.model.search.home.MlsHome;

@SuppressWarnings({"WeakerAccess", "unused"})
public class PropertyInsightDetailResponse {

    private PropertyInsight propertyInsight;

    private MlsHome mlsHome;

    public PropertyInsight getPropertyInsight() {
        return propertyInsight;
    }

    public MlsHome getMlsHome() {
        return mlsHome;
    }
}
