// Stand-in for the ThreatMetrix SDK's profiling entry point, which no registry serves.
package com.threatmetrix.TrustDefender.RL;

/**
 * One instance for the app. A run completes at once: with the options' session id and TMX_OK
 * once the instance is set up with an organisation id, else with TMX_Invalid_Org_ID.
 */
public class TMXProfiling {
    private static final TMXProfiling INSTANCE = new TMXProfiling();

    private TMXConfig config;

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public void init(TMXConfig config) {
        this.config = config;
    }

    public TMXProfilingHandle profile(TMXProfilingOptions options, TMXEndNotifier notifier) {
        TMXProfilingHandle handle = new TMXProfilingHandle();
        boolean ready = config != null && config.getOrgId() != null && !config.getOrgId().isEmpty();
        TMXStatusCode status = ready ? TMXStatusCode.TMX_OK : TMXStatusCode.TMX_Invalid_Org_ID;
        notifier.complete(new TMXProfilingHandle.Result(options.getSessionID(), status));
        return handle;
    }
}
