/*
 * Turns one UpdateDueDisplays record from the data layer into the UpdateDuesUiModel that a row
 * shows. It formats the due date, parses the score and chooses the compliance label and colour. It
 * also sets the two score-widget visibilities from the client name and a percentile flag read from
 * the injected Cache. Only the entity-to-model direction does any work.
 */
package com.jallelio.myzap.prod.features.dashboard.updatedues;

import android.view.View;

import com.jallelio.myzap.data.model.updatedue.UpdateDueDisplays;
import com.jallelio.myzap.data.utils.DateUtils;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.StringUtils;

import javax.inject.Inject;

public class UpdateDuesMapper implements Mapper<UpdateDuesUiModel, UpdateDueDisplays> {

    /**
     * Read on each mapping, so a change to the percentile setting shows in rows mapped afterwards.
     */
    private Cache mCache;

    /**
     * Compliance codes: 0 is out of compliance and 1 is nearly out; any other value counts as
     * compliant.
     */
    public static final int COMP_OUT_OF = 0;
    public static final int COMP_NEAR_OUT_OF = 1;

    @Inject
    public UpdateDuesMapper(Cache cache) {
        mCache = cache;
    }

    @Override
    public UpdateDuesUiModel fromEntity(UpdateDueDisplays entity) {
        // A null due date gives an empty string instead of a formatted date.
        String lrDueDate = entity.getLrDueDate() != null ? DateUtils.dateMillisToMMddyy(entity.getLrDueDate()) : "";
        boolean isClientNameNull = StringUtils.isEmpty(entity.getClientName());
        boolean showZapScorePercentile = false;
        // The percentile widget is shown only when the cache flag is on and the client name is not
        // empty.
        if(mCache.isZapScorePercentile()) {
            showZapScorePercentile = !isClientNameNull;
        }

        // A null score becomes 0; a non-numeric string makes parseInt throw.
        int zapScore = entity.getZapScore() == null ? 0 : Integer.parseInt(entity.getZapScore());
        int complianceType = entity.getLrCompliance();
        String outOfCompliance = isOutOfCompliance(complianceType);
        // Only code 0 is red; 1 and any unknown code get yellow.
        int outOfComplianceColor = isOutOfComplianceRed(complianceType) ? R.color.red : R.color.yellow;
        UpdateDuesUiModel updateDuesUiModel = new UpdateDuesUiModel(entity.getClientAgentId(),
                zapScore,
                StringUtils.sanitizeContactName(entity.getClientName()),
                showZapScorePercentile ? View.VISIBLE : View.GONE,
                !showZapScorePercentile && !isClientNameNull ? View.VISIBLE : View.GONE,
                outOfCompliance,
                outOfComplianceColor,
                lrDueDate);
        return updateDuesUiModel;
    }


    /**
     * Returns the label for 0 or 1 and an empty string for any other code.
     */
    public String isOutOfCompliance(int complianceType) {
        if(complianceType == COMP_OUT_OF) {
            return "Out Of Compliance";
        }else if(complianceType == COMP_NEAR_OUT_OF) {
            return "Almost Out Of Compliance";
        } else {
            return "";
        }
    }

    public boolean isOutOfComplianceRed(int complianceType) {
        return complianceType == COMP_OUT_OF;
    }

    @Override
    public UpdateDueDisplays toEntity(UpdateDuesUiModel uiModel) {
        return null;
    }
}
