package analytics.config2

/**
 * Tells whether Amplitude events are switched off (the amplitude_events_disabled remote entry).
 */
interface AmplitudeSwitch {
    fun isDisabled(): Boolean
}
