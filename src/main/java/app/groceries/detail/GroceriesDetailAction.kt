/*
 * Closed set of groceries detail actions: Init and Clicked carry the item model, Clicked also
 * carries an increment callback, and Close carries no data.
 */
package app.groceries.detail

import alrenix.GroceriesItemDetailUiModel

sealed interface GroceriesDetailAction {
    data class Init(val groceriesItemDetailUiModel: GroceriesItemDetailUiModel): GroceriesDetailAction
    /**
     * incrementAction is a plain callback carried with the action, and the code that handles
     * Clicked decides whether to invoke it.
     */
    data class Clicked(val groceriesItemDetailUiModel: GroceriesItemDetailUiModel, val incrementAction: () -> Unit): GroceriesDetailAction
    object Close: GroceriesDetailAction
}
