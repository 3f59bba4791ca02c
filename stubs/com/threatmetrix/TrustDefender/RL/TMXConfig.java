// Stand-in for the ThreatMetrix SDK's configuration (com.threatmetrix.TrustDefender.RL), which no registry serves.
package com.threatmetrix.TrustDefender.RL;

import android.content.Context;

/**
 * The organisation id and context that profiling is set up with.
 */
public class TMXConfig {
    private String orgId;
    private Context context;

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public String getOrgId() {
        return orgId;
    }
}
