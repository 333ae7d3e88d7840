/*
 * Plain bean for a push notification payload: alert, title, button title, URL, and a nested Extra
 * of string identifiers. PushNotification$$Parcelable and PushNotification$Extra$$Parcelable copy
 * it through these getters and setters in a fixed field order. A field added here must also be
 * written and read in those wrappers, in matching order on both sides.
 */
package com.jallelio.myzap.data.model.notification;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler go through the public getters and setters rather than the
 * fields, so each field needs both accessors.
 */
@Parcel(Parcel.Serialization.BEAN)
public class PushNotification {
    private String alert;
    private String buttonTitle;
    private Extra extras;
    private String title;
    private String url;

    public String getAlert() {
        return alert;
    }

    public String getTitle() {
        return title;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getUrl() {
        return url;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Extra getExtras() {
        return extras;
    }

    public void setExtras(Extra extras) {
        this.extras = extras;

    }

    /**
     * Extra has its own parcel wrapper, which writes mlsNumber, agentId, nnlid, nrfiid, mlsSource
     * and nsrid in that order and reads them back in the same order.
     */
    @Parcel(Parcel.Serialization.BEAN)
    public static class Extra {
        private String nnlid;
        private String nrfiid;
        private String nsrid;
        private String agentId;
        private String mlsNumber;
        private String mlsSource;

        public String getNnlid() {
            return nnlid;
        }

        public void setNnlid(String nnlid) {
            this.nnlid = nnlid;
        }

        public String getNrfiid() {
            return nrfiid;
        }

        public void setNrfiid(String nrfiid) {
            this.nrfiid = nrfiid;
        }

        public String getNsrid() {
            return nsrid;
        }

        public void setNsrid(String nsrid) {
            this.nsrid = nsrid;
        }

        public String getMlsNumber() {
            return mlsNumber;
        }

        public void setMlsNumber(String mlsNumber) {
            this.mlsNumber = mlsNumber;
        }

        public String getMlsSource() {
            return mlsSource;
        }

        public void setMlsSource(String mlsSource) {
            this.mlsSource = mlsSource;
        }

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

    }
}
