// Stand-in for the ThreatMetrix SDK's completion callback, which no registry serves.
package com.threatmetrix.TrustDefender.RL;

public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
