/*
 * Builds the "Application Updated" analytics event, which records both the current and the
 * previous version and build. newInstance is the only way to create it and passes each value
 * unchanged to the private constructor, whose init block stores all four through Event.addParam.
 */
package com.normemex.android.core.analytics.event

class ApplicationUpdatedEvent
private constructor(
    currentVersion: String,
    currentBuild: Int,
    previousVersion: String?,
    previousBuild: Int
) : Event("Application Updated") {

    init {
        addParam(VERSION_KEY, currentVersion)
        addParam(BUILD_KEY, currentBuild)
        // The constructor allows a null previous version, but newInstance only passes a non-null
        // String. A null here would be stored as a null parameter value.
        addParam(PREVIOUS_VERSION_KEY, previousVersion)
        addParam(PREVIOUS_BUILD_KEY, previousBuild)
    }

    companion object {

        private const val VERSION_KEY = "version"
        private const val BUILD_KEY = "build"
        private const val PREVIOUS_VERSION_KEY = "previous_version"
        private const val PREVIOUS_BUILD_KEY = "previous_build"

        fun newInstance(
            currentVersion: String,
            currentBuild: Int,
            previousVersion: String,
            previousBuild: Int
        ): ApplicationUpdatedEvent {
            return ApplicationUpdatedEvent(
                currentVersion,
                currentBuild,
                previousVersion,
                previousBuild
            )
        }
    }
}
