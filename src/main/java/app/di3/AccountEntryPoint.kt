/*
 * Entry points into the account area, each with a display label; ME's label is Profile.
 */
package app.di3

enum class AccountEntryPoint(val label: String) {
    DIALOG("Dialog"),
    DEEPLINK("Deeplink"),
    ME("Profile"),
}
