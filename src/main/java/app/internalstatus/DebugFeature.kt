/*
 * Keys for the debug features that can be toggled and shown in the status view.
 */
package app.internalstatus

enum class DebugFeature {
    EventMonitoring,
    TestMode
}
