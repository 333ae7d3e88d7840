/*
 * Value object carrying a device's push-token registration details: the token, its push service,
 * the platform and OS name and version, the device model, the app version and an integer agent id.
 * It is filled through setters. equals, hashCode and toString all cover the same eight fields, so
 * two instances built from the same values compare equal and hash alike.
 */
package com.jallelio.myzap.data.model.notification;

public class StoreToken {
    private String appVersion;

    private String model;

    private String platform;

    private String pushNotificationService;

    private String systemName;

    private String systemVersion;

    private String token;

    /**
     * A primitive int, so an unset id reads as 0, and unlike the string fields it never needs a
     * null check.
     */
    private int agentId;

    public String getAppVersion() {
        return appVersion;
    }

    public String getModel() {
        return model;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPushNotificationService() {
        return pushNotificationService;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public String getToken() {
        return token;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPushNotificationService(String pushNotificationService) {
        this.pushNotificationService = pushNotificationService;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match rather than instanceof, so a subclass instance never
        // equals a plain StoreToken.
        if (o == null || getClass() != o.getClass()) return false;

        StoreToken that = (StoreToken) o;

        // The cheap int comparison runs first. Each string comparison after it treats two nulls as
        // equal and null against a value as unequal.
        if (agentId != that.agentId) return false;
        if (appVersion != null ? !appVersion.equals(that.appVersion) : that.appVersion != null) return false;
        if (model != null ? !model.equals(that.model) : that.model != null) return false;
        if (platform != null ? !platform.equals(that.platform) : that.platform != null) return false;
        if (pushNotificationService != null ? !pushNotificationService.equals(that.pushNotificationService) : that.pushNotificationService != null)
            return false;
        if (systemName != null ? !systemName.equals(that.systemName) : that.systemName != null) return false;
        if (systemVersion != null ? !systemVersion.equals(that.systemVersion) : that.systemVersion != null)
            return false;
        // An inverted form of the same null-safe test: true only when both tokens are null or both
        // are equal strings.
        return !(token != null ? !token.equals(that.token) : that.token != null);

    }

    @Override
    public int hashCode() {
        // Starts from agentId, then for each string computes result = 31 * result + hash, using 0
        // for null. For example, agentId 2 with a null appVersion gives 62 after the first step.
        // Int arithmetic wraps on overflow, so large results can turn negative without error. It
        // uses the same fields as equals, so equal objects always get equal hashes.
        int result = agentId;
        result = 31 * result + (appVersion != null ? appVersion.hashCode() : 0);
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (platform != null ? platform.hashCode() : 0);
        result = 31 * result + (pushNotificationService != null ? pushNotificationService.hashCode() : 0);
        result = 31 * result + (systemName != null ? systemName.hashCode() : 0);
        result = 31 * result + (systemVersion != null ? systemVersion.hashCode() : 0);
        result = 31 * result + (token != null ? token.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints agentId first, then each string in single quotes; null fields appear as null, and
        // the token is printed in full.
        return "StoreToken{" +
                "agentId=" + agentId +
                ", appVersion='" + appVersion + '\'' +
                ", model='" + model + '\'' +
                ", platform='" + platform + '\'' +
                ", pushNotificationService='" + pushNotificationService + '\'' +
                ", systemName='" + systemName + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
