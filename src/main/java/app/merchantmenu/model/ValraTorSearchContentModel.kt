/*
 * Combines optional search content with a required groceries search model.
 */
package app.merchantmenu.model

data class ValraTorSearchContentModel(
    val searchContent: SearchContentModel?,
    val groceriesSearchModel: GroceriesSearchModel
)
