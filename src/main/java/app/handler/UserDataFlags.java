package app.handler;

/**
 * In-memory flags that mark each user-data namespace cache as fresh (true) or stale (false), plus
 * the id of the user whose data is cached. One instance is shared by the caches and repositories
 * that read and write them.
 */
public final class UserDataFlags {
    private boolean sendAttributesEvent;
    private boolean tagsEnabled;
    private boolean preferencesEnabled;
    private boolean consentGiven;
    private boolean analyticsEnabled;
    private boolean locationTracking;
    private boolean crashReportingEnabled;
    private boolean sessionTracking;
    private boolean marketingEnabled;
    private boolean personalizationEnabled;
    private boolean pushEnabled;
    private boolean debugMode;
    private String userId;

    public boolean getSendAttributesEvent() { return sendAttributesEvent; }
    public void setSendAttributesEvent(boolean value) { sendAttributesEvent = value; }

    public boolean getTagsEnabled() { return tagsEnabled; }
    public void setTagsEnabled(boolean value) { tagsEnabled = value; }

    public boolean getPreferencesEnabled() { return preferencesEnabled; }
    public void setPreferencesEnabled(boolean value) { preferencesEnabled = value; }

    public boolean getConsentGiven() { return consentGiven; }
    public void setConsentGiven(boolean value) { consentGiven = value; }

    public boolean getAnalyticsEnabled() { return analyticsEnabled; }
    public void setAnalyticsEnabled(boolean value) { analyticsEnabled = value; }

    public boolean getLocationTracking() { return locationTracking; }
    public void setLocationTracking(boolean value) { locationTracking = value; }

    public boolean getCrashReportingEnabled() { return crashReportingEnabled; }
    public void setCrashReportingEnabled(boolean value) { crashReportingEnabled = value; }

    public boolean getSessionTracking() { return sessionTracking; }
    public void setSessionTracking(boolean value) { sessionTracking = value; }

    public boolean getMarketingEnabled() { return marketingEnabled; }
    public void setMarketingEnabled(boolean value) { marketingEnabled = value; }

    public boolean getPersonalizationEnabled() { return personalizationEnabled; }
    public void setPersonalizationEnabled(boolean value) { personalizationEnabled = value; }

    public boolean getPushEnabled() { return pushEnabled; }
    public void setPushEnabled(boolean value) { pushEnabled = value; }

    public boolean getDebugMode() { return debugMode; }
    public void setDebugMode(boolean value) { debugMode = value; }

    public String getUserId() { return userId; }
    public void setUserId(String value) { userId = value; }
}
