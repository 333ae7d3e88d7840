/*
 * An event that carries one local insight to listeners, with a refresh flag that the constructor
 * turns on and setRefresh can later change.
 */
package com.jallelio.myzap.prod.features.create.localinsight.event;

import com.jallelio.myzap.data.model.localinsights.LocalInsight;
import com.jallelio.myzap.prod.utils.rx.events.BaseEvent;

public class EditLocalInsightEvent extends BaseEvent {
    boolean mUpdate;
    LocalInsight mInsight;

    public EditLocalInsightEvent(LocalInsight insight) {
        this.mInsight = insight;
        setRefresh(true);
    }

    public LocalInsight getLocalInsight() {
        return mInsight;
    }

    public void setRefresh(boolean update) {
        mUpdate = update;
    }

    public boolean isRefresh() {
        return mUpdate;
    }

}
