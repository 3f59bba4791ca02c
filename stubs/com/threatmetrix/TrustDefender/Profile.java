// Stand-in for ThreatMetrix's com.threatmetrix.TrustDefender.Profile (device-profiling SDK, not served).
package com.threatmetrix.TrustDefender;

/**
 * Holder of a profiling request's outcome type; the app reads no member of the result.
 */
public final class Profile {
    private Profile() {
    }

    public static final class Result {
    }
}
