package analytics.config2

/**
 * Tells whether Amplitude events are switched on.
 */
interface AmplitudeSwitch {
    fun isEnabled(): Boolean
}
