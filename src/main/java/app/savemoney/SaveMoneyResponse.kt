/*
 * Enumerates save-money responses, each carrying a capitalised display string value.
 */
package app.savemoney

enum class SaveMoneyResponse(val value: String) {
    ACCEPT("Accept"),
    DENIED("Denied"),
    DISMISS("Dismiss")
}
