/*
 * How an item was entered, quick add or details, with string keys.
 */
package app.restaurant.menu2

enum class ItemEntryMode(val value: String) {
    QUICK_ADD("quickAdd"),
    ITEM_DETAILS("itemDetail")
}
