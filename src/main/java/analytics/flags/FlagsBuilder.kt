/*
 * Collects flag values inside a configure block, then apply() copies them into AnalyticsFlags and
 * sets the testing override.
 */
package analytics.flags

class FlagsBuilder {

    private var enabledFlag: Boolean = true
    private var sessionFlag: Boolean = true

    fun apply() {
        AnalyticsFlags.setTestingOverride(true)
        AnalyticsFlags.setEnabledFlag(enabledFlag)
        AnalyticsFlags.setSessionFlag(sessionFlag)
    }

    fun setSessionFlag(flag: Boolean) {
        sessionFlag = flag
    }
}
