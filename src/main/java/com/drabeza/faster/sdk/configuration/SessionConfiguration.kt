/*
 * Checks a session inactivity window in milliseconds: at least 10000, and 300000 by default. It
 * also derives a refresh delay from that window.
 */
package com.drabeza.faster.sdk.configuration

class SessionConfiguration(val sessionInactivity: Long = DEFAULT_SESSION_INACTIVITY) {
    companion object {
        const val MINIMUM_SESSION_INACTIVITY_TTL = 10000L
        internal const val DEFAULT_SESSION_INACTIVITY = 60L * 5L * 1000L
    }

    /**
     * Integer division: the default 300000 gives 30000, and the minimum 10000 gives 1000.
     */
    internal val sessionRefreshDelayMillis: Long = sessionInactivity / 10

    init {
        if (sessionInactivity < MINIMUM_SESSION_INACTIVITY_TTL) {
            throw IllegalArgumentException("Session inactivity time to live must be greater or equal than minimum value: $MINIMUM_SESSION_INACTIVITY_TTL")
        }
    }
}
