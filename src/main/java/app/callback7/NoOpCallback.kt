package app.callback7

import callback3.ResultCallback

/**
 * Result callback that does nothing.
 */
class NoOpCallback : ResultCallback {

    /**
     * Intentionally empty, for callers that need a ResultCallback but ignore results.
     */
    override fun deliver(first: String, second: String, third: String, fourth: String) {
        /* Deliberately Do Nothing */
    }
}
