/*
 * Turns a health check result into an analytics event. The constant type and revision go to the
 * EventBuilder constructor, and init copies latency, success, status code and environment variable
 * count into named parameters. Each instance therefore describes exactly one result.
 */
package ev.request.events

import analytics.event2.EventBuilder
import app.diagnostics.HealthCheckResult

internal class FasterEvRequestEvent(requestEventModel: HealthCheckResult) :
    EventBuilder(
        type = EVENT_ID,
        revision = EVENT_VERSION
    ) {
    /**
     * Runs after the EventBuilder constructor, so the put calls add to an already typed event.
     */
    init {
        putNumber(PARAM_LATENCY, requestEventModel.latency)
        putBoolean(PARAM_SUCCESS, requestEventModel.success)
        putNumber(PARAM_CODE, requestEventModel.code)
        putNumber(PARAM_EV_COUNT, requestEventModel.envVarsCount)
    }

    private companion object {
        const val EVENT_ID = "faster_ev_request"
        /**
         * Revision is sent with the event and should change when the parameter set changes.
         */
        const val EVENT_VERSION = 0

        const val PARAM_LATENCY = "latency"
        const val PARAM_SUCCESS = "success"
        const val PARAM_CODE = "code"
        const val PARAM_EV_COUNT = "evCount"
    }
}
