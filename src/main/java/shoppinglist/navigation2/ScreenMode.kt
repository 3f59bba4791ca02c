/*
 * The three modes a list screen can take, passed to GroceriesNavigator when opening list details
 * or list mode screens.
 */
package shoppinglist.navigation2

enum class ScreenMode {
    LIST_APPLICATION,
    LIST_EDIT,
    LIST_CREATION,
}
