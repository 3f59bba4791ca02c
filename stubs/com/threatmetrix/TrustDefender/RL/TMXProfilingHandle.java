// Stand-in for the ThreatMetrix SDK's handle on a profiling run, which no registry serves.
package com.threatmetrix.TrustDefender.RL;

/**
 * A profiling run that can be cancelled; its result carries the session id and the status.
 */
public class TMXProfilingHandle {
    private boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public static class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        public Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() {
            return sessionID;
        }

        public TMXStatusCode getStatus() {
            return status;
        }
    }
}
