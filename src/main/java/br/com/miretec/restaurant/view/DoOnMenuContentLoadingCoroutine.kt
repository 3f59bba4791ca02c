/*
 * Fills the menu screen from a loaded merchant state; a null state leaves the screen as it was.
 */
package br.com.miretec.restaurant.view

import menu.adapter.RestaurantMenuAdapter
import deliverymode.MerchantAction
import app.merchant.cart.MerchantMenuState

// Shows the restaurant header, then loads the menu page of the given state into the adapter.
internal suspend fun doOnMenuContentLoadingCoroutine(merchantState: MerchantMenuState?, fragment: RestaurantMenuFragment) {
    if (merchantState != null) {
        val restaurant = merchantState.restaurantModel.restaurantEntity
        // The header name and images are set only when the state carries a restaurant entity. The
        // groceries header action and the menu load still run without one.
        if (restaurant != null) {
            fragment.binding.headerLayout.restaurantName.text = restaurant.name
            fragment.setHeaderImages(
                restaurant.logoUrl, restaurant.headerUrl,
                forceNoResizeSourceImage = false,
            )
        }
        fragment.viewModel.dispatchViewAction(
            MerchantAction.ShowGroceriesHeader(
                isMarket = fragment.menuArgs.shouldShowGroceriesHeader,
            )
        )
        val currentMenuAdapter: RestaurantMenuAdapter = fragment.adapter
        // The filter flag from the menu arguments decides how the page is fetched, and the result
        // goes to the adapter unchanged.
        val filteredMenuData = fragment.viewModel.fetchMenuPage(merchantState, fragment.menuArgs.shouldFilterMenu)
        // Rows loaded by this path always allow quantity editing.
        currentMenuAdapter.updateMenu(
            merchantState = merchantState,
            filteredMenuData = filteredMenuData,
            isQuantityEditable = true,
        )
    }
}
