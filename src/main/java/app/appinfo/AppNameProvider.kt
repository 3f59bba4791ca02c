/*
 * Supplies one read-only string, which this package uses as the app's display name.
 */
package app.appinfo

interface AppNameProvider {
    val value: String
}
