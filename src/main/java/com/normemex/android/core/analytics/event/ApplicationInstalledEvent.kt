/*
 * Builds the "Application Installed" analytics event, storing the app version and build number as
 * parameters through the base Event's addParam.
 */
package com.normemex.android.core.analytics.event

class ApplicationInstalledEvent
private constructor(currentVersion: String, currentBuild: Int) : Event("Application Installed") {

    companion object {

        private const val VERSION_KEY = "version"
        private const val BUILD_KEY = "build"

        fun newInstance(
            currentVersion: String,
            currentBuild: Int
        ): ApplicationInstalledEvent {
            return ApplicationInstalledEvent(currentVersion, currentBuild)
        }
    }

    init {
        // addParam trims the version string, while the build number is stored as an Int.
        addParam(VERSION_KEY, currentVersion)
        addParam(BUILD_KEY, currentBuild)
    }
}
