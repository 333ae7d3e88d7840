/*
 * Converts a LeadDisplays entity from the data layer into a NewLeadsUiModel for one list row. It
 * formats the accepted date and parses the score, and it works out which of the two score widgets
 * to show from the cached percentile setting and whether the client name is empty.
 */
package com.jallelio.myzap.prod.features.dashboard.newleads;

import android.view.View;

import com.jallelio.myzap.data.model.newlead.LeadDisplays;
import com.jallelio.myzap.data.utils.DateUtils;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.StringUtils;

import javax.inject.Inject;

public class NewLeadsMapper implements Mapper<NewLeadsUiModel, LeadDisplays> {

    private Cache mCache;

    @Inject
    public NewLeadsMapper(Cache mCache) {
        this.mCache = mCache;
    }

    @Override
    public NewLeadsUiModel fromEntity(LeadDisplays entity) {

        // The accepted date is formatted with the pattern "yyyy-MM-dd" before it is shown.
        String dateAccepted = DateUtils.getDateFormat(entity.getAcceptedDate(), "yyyy-MM-dd");
        boolean isUnknown = StringUtils.isEmpty(entity.getClientName());
        // Percentile display needs the cached setting turned on and a known client.
        boolean isPercentile = mCache.isZapScorePercentile() && !isUnknown;

        // A null score becomes 0, and text that is not a number makes parseInt throw
        // NumberFormatException.
        int score = entity.getZapScore() == null ? 0 : Integer.parseInt(entity.getZapScore());

        // With the setting on and a name present, the fifth argument is VISIBLE and the sixth is
        // GONE. With the setting off and a name present, the fifth is GONE and the sixth is
        // VISIBLE. With an empty name, both are GONE.
        NewLeadsUiModel ui = new NewLeadsUiModel(entity.getClientAgentId(), score,
                StringUtils.sanitizeContactName(entity.getClientName()),
                entity.getLeadSource(), isPercentile ? View.VISIBLE : View.GONE,
                isPercentile || isUnknown ? View.GONE : View.VISIBLE,
                dateAccepted);

        return ui;
    }

    @Override
    public LeadDisplays toEntity(NewLeadsUiModel model) {
        return null;
    }
}
