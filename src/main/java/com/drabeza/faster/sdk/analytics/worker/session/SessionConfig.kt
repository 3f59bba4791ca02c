/*
 * Holds session inactivity in milliseconds, rejecting values under 10000, with checkInterval one
 * tenth: 300000 gives 30000.
 */
package com.drabeza.faster.sdk.analytics.worker.session

class SessionConfig(val sessionInactivity: Long = 300000L) {
    val checkInterval: Long

    init {
        if (sessionInactivity < 10000L) {
            throw IllegalArgumentException("Session inactivity time to live must be greater or equal than minimum value: 10000")
        }
        checkInterval = sessionInactivity / 10
    }
}
