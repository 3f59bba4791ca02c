/*
 * Entry points into the shopping list flow, each paired with its string value.
 */
package shoppinglist.navigation2

enum class AccessPoint2(val value: String) {
    HOME_MERCHANT("home_merchant"),
    SHOPPING_LIST("shopping_list_creation"),
    GROCERIES_HOME("groceries_home"),
    GROCERIES_REPLACEMENT("replacement")
}
