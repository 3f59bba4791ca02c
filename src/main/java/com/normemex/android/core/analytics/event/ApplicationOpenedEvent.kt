/*
 * Builds the "Application Opened" analytics event. Because the constructor is private, instances
 * come only from newInstance, and the init block records the version and build parameters.
 */
package com.normemex.android.core.analytics.event

class ApplicationOpenedEvent private constructor(currentVersion: String, currentBuild: Int) :
    Event("Application Opened") {

    companion object {
        private const val VERSION_KEY = "version"
        private const val BUILD_KEY = "build"

        fun newInstance(currentVersion: String, currentBuild: Int): ApplicationOpenedEvent {
            return ApplicationOpenedEvent(currentVersion, currentBuild)
        }
    }

    init {
        addParam(VERSION_KEY, currentVersion)
        addParam(BUILD_KEY, currentBuild)
    }
}
