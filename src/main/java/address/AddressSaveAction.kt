/*
 * Choices on the number alert, sent as the action of ClickAddressNumberAlert.
 */
package address

enum class AddressSaveAction(val label: String) {
    CANCEL("Cancel"),
    SAVE("Save"),
    NO_NUMBER("NoNumber")
}
