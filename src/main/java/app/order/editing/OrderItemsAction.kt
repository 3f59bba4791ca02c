/*
 * Sealed action type that OrderItemsPresenter accepts in dispatchViewAction.
 */
package app.order.editing

sealed class OrderItemsAction
