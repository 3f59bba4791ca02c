// Stand-in for com.apptimize.Apptimize (Apptimize A/B-testing SDK, not served): with no experiment server no test runs,
// so every feature flag is off; user attributes are kept in memory.
package com.apptimize

object Apptimize {
    private val userAttributes = mutableMapOf<String, String?>()

    /** No experiment is enrolled without the SDK's server, so no flag is ever on. */
    @JvmStatic
    fun isFeatureFlagOn(name: String): Boolean = false

    @JvmStatic
    @Synchronized
    fun setUserAttribute(name: String, value: String?) {
        userAttributes[name] = value
    }

    private var pilotTargetingId: String? = null
    private val trackedEvents = mutableListOf<String>()

    /** Kept in memory: it only picks the pilot group, and no server assigns one here. */
    @JvmStatic
    @Synchronized
    fun setPilotTargetingId(id: String?) {
        pilotTargetingId = id
    }

    /** Kept in memory, as there is no server to send the event to. */
    @JvmStatic
    @Synchronized
    fun track(eventName: String) {
        trackedEvents.add(eventName)
    }

    private var onExperimentRunListener: OnExperimentRunListener? = null

    /** Called when a test runs; with no experiment server no test runs, so it is only kept. */
    interface OnExperimentRunListener {
        fun onExperimentRun(scenarioName: String?, variantName: String?, scenarioActive: Boolean)
    }

    /** Keeps the options; no metadata can be fetched without the SDK's server. */
    @JvmStatic
    @Synchronized
    fun setup(context: android.content.Context, appKey: String?, options: ApptimizeOptions) {
        setupOptions = options
    }

    private var setupOptions: ApptimizeOptions? = null

    @JvmStatic
    @Synchronized
    fun setOnExperimentRunListener(listener: OnExperimentRunListener?) {
        onExperimentRunListener = listener
    }

    /** The tests the user is enrolled in, by name: none, as no server assigns any. */
    @JvmStatic
    fun getTestInfo(): Map<String, ApptimizeTestInfo>? = emptyMap()
}
