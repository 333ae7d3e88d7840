/*
 * Bean holding a primary-agent flag, a list of ActivityScoreInfo entries and an int score, with a
 * readable toString.
 */
package com.jallelio.myzap.data.model.contact;

import java.util.List;

public class ContactActivityScoreInfo {

    private boolean isprimaryAgent;
    private List<ActivityScoreInfo> activityScoreInfo;
    private int zapScore;

    /**
     * The accessor names repeat the field's is prefix, giving isIsprimaryAgent and
     * setIsprimaryAgent.
     */
    public boolean isIsprimaryAgent() {
        return isprimaryAgent;
    }

    public void setIsprimaryAgent(boolean isprimaryAgent) {
        this.isprimaryAgent = isprimaryAgent;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<ActivityScoreInfo> getActivityScoreInfo() {
        return activityScoreInfo;
    }

    public void setActivityScoreInfo(List<ActivityScoreInfo> activityScoreInfo) {
        this.activityScoreInfo = activityScoreInfo;
    }

    public int getZapScore() {
        return zapScore;
    }

    public void setZapScore(int zapScore) {
        this.zapScore = zapScore;
    }

    /**
     * A null list prints as null. List entries print in Object's default form, because
     * ActivityScoreInfo defines no toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContactActivityScoreInfo{");
        sb.append("isprimaryAgent=").append(isprimaryAgent);
        sb.append(", activityScoreInfo=").append(activityScoreInfo);
        sb.append(", zapScore=").append(zapScore);
        sb.append('}');
        return sb.toString();
    }
}
