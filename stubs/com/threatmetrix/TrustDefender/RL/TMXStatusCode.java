// Stand-in for the ThreatMetrix SDK's profiling status codes, which no registry serves.
package com.threatmetrix.TrustDefender.RL;

public enum TMXStatusCode {
    TMX_OK,
    TMX_Invalid_Org_ID
}
