/*
 * Value holding a remote config JSONObject together with its hash and server timestamp. All three
 * fields are set once in the constructor and have no setters.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class RemoteConfigData 
{
    private long configHash;
    private long serverTimestamp;
    private JSONObject config;

    public RemoteConfigData(final long configHash, final long serverTimestamp, final JSONObject config) {
        this.configHash = configHash;
        this.serverTimestamp = serverTimestamp;
        this.config = config;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final RemoteConfigData remoteConfigData = (RemoteConfigData)o;
        // org.json's JSONObject keeps Object's identity-based equals, so two configs with the same
        // content compare equal only when they hold the same JSONObject instance.
        return this.configHash == remoteConfigData.configHash && this.serverTimestamp == remoteConfigData.serverTimestamp && ((this.config != null) ? this.config.equals(remoteConfigData.config) : (remoteConfigData.config == null));
    }

    public int hashCode() {
        final long configHash = this.configHash;
        final long serverTimestamp = this.serverTimestamp;
        // Folds each long's high bits into its low ones, then combines hash, timestamp and config
        // hash with factor 31, matching the three fields equals compares.
        return ((int)(configHash ^ configHash >>> 32) * 31 + (int)(serverTimestamp ^ serverTimestamp >>> 32)) * 31 + ((this.config != null) ? this.config.hashCode() : 0);
    }
    
    public JSONObject getConfig() {
        return this.config;
    }
    
    public long getConfigHash() {
        return this.configHash;
    }

    public long getServerTimestamp() {
        return this.serverTimestamp;
    }
    
    public String toString() {
        return "RemoteConfigData{configHash=" + this.configHash + ", serverTimestamp=" + this.serverTimestamp + ", config=" + this.config + "}";
    }
}
