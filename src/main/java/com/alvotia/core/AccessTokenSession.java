/*
 * Holds client credentials and an access token with its expiry and the time it was obtained,
 * persisted as JSON through CredentialsJson on top of the PersistentModel base. setCredentials
 * installs new credentials and clears any token, parseAuthResponse fills the token fields from an
 * authentication response, and subclasses supply the grant type.
 */
package com.alvotia.core;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AccessTokenSession extends PersistentModel {

    private static final String tag = AlvotiaLogger.tagFor(
            AccessTokenSession.class);

    /**
     * Fallback expiry of 7,000,000, used when no expires_in arrives; it is stored in the same
     * field as the scaled value from parseAuthResponse.
     */
    private static final long DEFAULT_EXPIRES_IN = 7000000;
    private static final long serialVersionUID = -8310323902235603016L;

    public String clientId;
    public String clientSecret;
    public String accessToken = "";
    public long expiresIn = DEFAULT_EXPIRES_IN;

    private long tokenTimestamp = 0;

    public AccessTokenSession(int modelModuleType) {
        super(modelModuleType);
    }

    /**
     * The username and password become clientId and clientSecret.
     */
    public AccessTokenSession(Context context, int modelModuleType, String username,
                              String password) {

        super(modelModuleType);
        setCredentials(context, username, password);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {

        return CredentialsJson.toJson(this);
    }

    @Override
    public void readJson(JSONObject input) throws JsonParseException {

        CredentialsJson.fromJson(this, input);
    }

    @Override
    public synchronized boolean loadDefaultModel(Context context) {

        return super.loadDefaultModel(context);
    }

    public void setCredentials(Context context, String clientId, String clientSecret) {

        // If either value is null nothing changes, not even the token; otherwise the token is
        // cleared, so hasAccessToken turns false, before loadDefaultModelWithFallback runs.
        if (clientId != null && clientSecret != null) {

            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.accessToken = "";
            this.expiresIn = DEFAULT_EXPIRES_IN;
            this.tokenTimestamp = 1;
            loadDefaultModelWithFallback(context);
        }
    }

    public void setAccessToken(String token) { accessToken = token; }

    public void setExpiresIn(long expiresIn) { this.expiresIn = expiresIn; }

    public void setTokenTimestamp(long timestamp) { tokenTimestamp = timestamp; }

    @Override
    public boolean clearModel(Context context) {

        return super.clearModel(context);
    }

    public String getClientId() {

        return clientId;
    }

    public String getClientSecret() {

        return clientSecret;
    }

    public String getAccessToken() {

        return accessToken;
    }

    public long getExpiresIn() {

        return expiresIn;
    }

    public String getAccessTokenKey() {
        return "access_token";
    }

    public long getTokenTimestamp() {

        return tokenTimestamp;
    }

    public boolean hasAccessToken() {

        return accessToken != null && !accessToken.isEmpty();
    }

    public boolean hasCredentials() {

        return clientId != null && clientSecret != null;
    }

    private void resetExpiresIn() {

        this.expiresIn = DEFAULT_EXPIRES_IN;
    }

    public void parseAuthResponse(JSONObject response) {
        try {
            // A missing access_token keeps the previous token, while the expiry and timestamp are
            // still refreshed.
            if (response.has("access_token")) {
                this.accessToken = response.getString("access_token");
            }
            if (response.has("expires_in")) {
                // expires_in is read as seconds and scaled by 1000, so 3600 becomes 3,600,000.
                this.expiresIn = response.getLong("expires_in") * 1000;
            } else {
                resetExpiresIn();
            }
            // Reached only if no JSONException was thrown above, so a bad expires_in leaves a
            // newly set token with the old timestamp.
            this.tokenTimestamp = System.currentTimeMillis();
        } catch (JSONException e) {
            // Parse errors are swallowed and logged only in test mode, so callers get no failure
            // signal.
            if (SdkConfig.isTestMode()) {
                Log.w(tag, "Authentication Error", e);
            }
        }
    }

    public abstract String getGrantType();
}
