/*
 * Defines two contact channels, each carrying a capitalised label string.
 */
package app.analytics9

enum class ContactChannel(val label: String) {
    TELEPHONE("Telephone"),
    CHAT("Chat")
}
