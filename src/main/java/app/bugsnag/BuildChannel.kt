/*
 * Maps each build channel to the release-stage label sent to Bugsnag.
 */
package app.bugsnag

enum class BuildChannel(val label: String) {
    Debug("development"),
    ReleaseCandidate("release candidate"),
    Release("production")
}
