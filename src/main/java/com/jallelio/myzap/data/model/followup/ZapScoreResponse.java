/*
 * Wraps a status string and a data payload saying whether zap scores are percentile-based. Callers
 * are expected to check isSuccess before reading isPercentile.
 */
package com.jallelio.myzap.data.model.followup;

@SuppressWarnings("unused")
public class ZapScoreResponse {

    private String status;

    private ZapScoreType data;

    /**
     * Requires both the exact string "success" and non-null data. A null status yields false, not
     * an exception, because equals is called on the literal.
     */
    public boolean isSuccess(){
        return "success".equals(status) && data != null;
    }

    /**
     * Reads data without a null check, so it throws NullPointerException unless isSuccess or
     * getData has confirmed data is present.
     */
    public boolean isPercentile(){
        return data.userPercentileZapScores;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ZapScoreType getData() {
        return data;
    }

    public void setData(ZapScoreType data) {
        this.data = data;
    }

    public static class ZapScoreType {

        public boolean userPercentileZapScores;
    }
}
