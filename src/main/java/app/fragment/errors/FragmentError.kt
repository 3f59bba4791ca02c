/*
 * Sealed set of loggable errors for the fragment scenario; each subclass fixes its own log name
 * and message and inherits the scenario name.
 */
package app.fragment.errors

import error.logging.LoggableError

sealed class FragmentError : LoggableError {
    override val scenarioName: String
        get() = "Fragment"

    class FragmentNotAttachedError(fragmentName: String, navigatorName: String) : FragmentError() {
        override val logName = "FragmentNotAttachedError"
        override val logMessage = "Fragment is not attached to the view"
        /**
         * The constructor values are kept only in this map, under these keys.
         */
        override val logParameters = mapOf(
            "fragmentName" to fragmentName,
            "navigatorName" to navigatorName
        )
    }

    class InvalidFragmentCallerError : FragmentError() {
        override val logName = "InvalidFragmentCaller"
        override val logMessage = "The fragmentCaller was null"
        override val logParameters = mapOf<String, String>()
    }
}
