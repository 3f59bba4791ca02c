/*
 * Holds process-wide analytics switches; tracking counts as enabled only while both the enabled
 * and the session flag are true.
 */
package analytics.flags

object AnalyticsFlags {
    /**
     * FlagsBuilder.apply sets this to true, and from then on configure() returns without running
     * its block.
     */
    private var testingOverride: Boolean = false
    val isTestingOverride: Boolean get() = testingOverride

    private var enabledFlag: Boolean = true

    private var sessionFlag: Boolean = true

    val isActive: Boolean
        get() = isEnabled()

    fun isEnabled() = enabledFlag && sessionFlag

    fun setEnabledFlag(flag: Boolean) {
        this.enabledFlag = flag
    }

    fun setSessionFlag(flag: Boolean) {
        this.sessionFlag = flag
    }

    fun setTestingOverride(flag: Boolean) {
        this.testingOverride = flag
    }
}
