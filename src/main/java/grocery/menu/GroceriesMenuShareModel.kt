/*
 * Wraps the message text used when sharing a grocery menu.
 */
package grocery.menu

data class GroceriesMenuShareModel(val shareMessage: String)
