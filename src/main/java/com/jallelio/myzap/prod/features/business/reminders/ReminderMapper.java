/*
 * Converts between the reminder entity from the data layer and the list-row model, in both
 * directions. fromEntity trims the date and defaults a missing score to 0. It then combines the
 * cached zap-percentile setting with whether the contact name, plan name and description are
 * present, and turns the result into View visibility constants and a colour code for each row
 * section. toEntity rebuilds an entity from only the fields the row model keeps.
 */
package com.jallelio.myzap.prod.features.business.reminders;

import android.view.View;

import com.jallelio.myzap.data.model.reminders.ReminderDisplays;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.StringUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class ReminderMapper implements Mapper<ReminderUiModel, ReminderDisplays> {

    /**
     * Read on every fromEntity call; its zap-percentile setting decides whether a row with a
     * contact name shows the score layout or the contact layout.
     */
    private Cache mCache;

    @Inject
    public ReminderMapper(Cache cache){
        this.mCache = cache;
    }

    @Override
    public ReminderUiModel fromEntity(ReminderDisplays reminderDisplays) {
        String reminderDate = reminderDisplays.getReminderDate();
        // Keeps only the trimmed text before the first "@", so "A @ B" becomes "A"; the date must
        // be non-null here because contains is called on it.
        if (reminderDate.contains("@")) {
            // Remove the time string
            String[] split = reminderDate.split("@");
            reminderDate = split[0].trim();
        }

        int zapScore = 0;
        if (reminderDisplays.getZapScore() != null) {
            zapScore = reminderDisplays.getZapScore();
        }
        boolean contactNameEmpty = StringUtils.isEmpty(reminderDisplays.getContactName());
        boolean followUpNameEmpty = StringUtils.isEmpty(reminderDisplays.getFollowUpPlanName());
        boolean descriptionEmpty = StringUtils.isEmpty(reminderDisplays.getDescription());

        // These flags control the visibility of the reminder list item sections
        int showZapLayout = mCache.isZapScorePercentile() && !contactNameEmpty ? 1 : 0;
        // The phone script shows only when a plan name exists and the script type is exactly 1,
        // and the non-phone script covers every other row with a plan name, so at most one of the
        // two is visible.
        int showPhoneScript = !followUpNameEmpty &&
                reminderDisplays.getScriptType() != null &&
                Integer.valueOf(1).equals(reminderDisplays.getScriptType()) ? 1 : 0;
        int showNonPhoneScript = !followUpNameEmpty &&
                showPhoneScript != 1 ? 1 : 0;
        // Zap, contact and default icon exclude each other: percentile on with a name gives zap,
        // percentile off with a name gives the contact layout, and no name gives the default icon.
        int showContactLayout = showZapLayout != 1 && !contactNameEmpty ? 1 : 0;
        int showDefaultIcon = showZapLayout != 1 && showContactLayout != 1 ? 1 : 0;
        // Colour code 1 needs both a plan name and a contact name; every other combination gives
        // 2.
        int typeColor = !followUpNameEmpty && !contactNameEmpty ? 1 : 2;

        // Hidden sections use GONE, which frees the space, or INVISIBLE, which keeps it, so
        // swapping one for the other changes the row layout.
        ReminderUiModel model = new ReminderUiModel(reminderDisplays.getReminderId(), zapScore, reminderDisplays.getContactName(),
                reminderDate, reminderDisplays.getDescription(), reminderDisplays.getFollowUpPlanName(), reminderDisplays.getReminderType(),
                reminderDisplays.getClientAgentId(), reminderDisplays.getFollowUpDashboardQueueId(),
                reminderDisplays.getFupSequenceOrder() != null ? reminderDisplays.getFupSequenceOrder().toString() : null,
                reminderDisplays.getScriptType(), reminderDisplays.getRepeated(), reminderDisplays.getSystemTags(),
                followUpNameEmpty ? View.GONE : View.VISIBLE, descriptionEmpty ? View.GONE : View.VISIBLE,
                contactNameEmpty ? View.GONE : View.VISIBLE, showZapLayout == 1 ? View.VISIBLE : View.GONE,
                showContactLayout == 1 ? View.VISIBLE : View.INVISIBLE, showDefaultIcon == 1 ? View.VISIBLE : View.GONE,
                followUpNameEmpty ? View.INVISIBLE : View.VISIBLE, showPhoneScript == 1 ? View.VISIBLE : View.INVISIBLE,
                showNonPhoneScript == 1 ? View.VISIBLE : View.INVISIBLE, typeColor,
                !(reminderDisplays.getRepeated()) ? View.GONE : View.VISIBLE, reminderDisplays.getGuid());

        return model;
    }

    @Override
    public ReminderDisplays toEntity(ReminderUiModel reminderUiModel) {
        // Date, repeated flag, score, names, ids and tags carry over, but sequence order, script
        // type and the other slots come back null and the list slot is a new empty list, so a
        // model sent through here loses those values.
        return new ReminderDisplays(null, null, reminderUiModel.getReminderDate(), null, null, null,
                Boolean.valueOf(reminderUiModel.getRepeated()), reminderUiModel.getClientAgentId(),
                Integer.valueOf(reminderUiModel.getZapScore()), reminderUiModel.getContactName(),
                reminderUiModel.getDescription(), new ArrayList<>(), null, reminderUiModel.getFollowUpPlanName(),
                reminderUiModel.getId(), reminderUiModel.getReminderType(), reminderUiModel.getSystemTags(),
                reminderUiModel.getFollowUpDashboardQueueId(), null, reminderUiModel.getGuid());
    }
}
