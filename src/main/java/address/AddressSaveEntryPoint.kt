/*
 * Entry points of the number alert; showMap sends the label as accessPoint.
 */
package address

enum class AddressSaveEntryPoint(val label: String) {
    SEARCH("Search"),
    SAVE("Save"),
    CHECKOUT("Checkout")
}
