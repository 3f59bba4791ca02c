// Stand-in for the ThreatMetrix SDK's profiling options, which no registry serves.
package com.threatmetrix.TrustDefender.RL;

/**
 * The session id a profiling run is made for.
 */
public class TMXProfilingOptions {
    private String sessionID;

    public TMXProfilingOptions setSessionID(String sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    public String getSessionID() {
        return sessionID;
    }
}
