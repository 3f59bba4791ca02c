package analytics.state

/**
 * What the analytics SDK reports about the app when it starts: a first install, a reinstall, or an
 * ordinary open.
 */
enum class SdkState {
    INSTALL,
    REINSTALL,
    OPEN
}
