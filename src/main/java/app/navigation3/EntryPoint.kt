/*
 * Lists the entry points, each with a display label; WAITING's label is lowercase.
 */
package app.navigation3

enum class EntryPoint(val label: String) {
    USER_AREA("User Area"),
    DEEPLINK("Deeplink"),
    HOME_SHORTCUT("Home Shortcut"),
    WAITING("waiting")
}
