/*
 * Parceler bean holding an agent comment, a quick detail and a list of detail ids, with plain
 * getters and setters.
 */
package com.jallelio.myzap.data.model.insights;

import java.util.List;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
@SuppressWarnings({"WeakerAccess", "unused"})
public class PropertyInsightsModel {
    private String agentComment;
    private String quickDetail;
    // May be null, and the parcel format keeps a null list distinct from an empty one. The getter
    // returns the stored list itself.
    private List<Integer> details;

    public String getQuickDetail() {
        return quickDetail;
    }

    public void setQuickDetail(String quickDetail) {
        this.quickDetail = quickDetail;
    }

    public String getAgentComment() {
        return agentComment;
    }

    public void setAgentComment(String agentComment) {
        this.agentComment = agentComment;
    }

    public List<Integer> getDetails() {
        return details;
    }

    public void setDetails(List<Integer> details) {
        this.details = details;
    }

}
