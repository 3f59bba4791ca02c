// Stand-in for ThreatMetrix's com.threatmetrix.TrustDefender.EndNotifier (device-profiling SDK, not served).
package com.threatmetrix.TrustDefender;

/**
 * Called once when a profiling request ends, with its result.
 */
public interface EndNotifier {
    void complete(Profile.Result result);
}
