/*
 * Analytics backends that trackers report from getSettings() for event routing.
 */
package analytics11

enum class ProviderType {
    AMPLITUDE,
    FASTER,
    BRAZE,
    APPSFLYER,
    MONITORING,
    FIREBASE
}
