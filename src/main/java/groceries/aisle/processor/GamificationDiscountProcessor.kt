/*
 * Recomputes the gamified discount banner from the current checkout contents.
 * updateGamifiedDiscountUiModel launches on the shared scope and reads the store, discount and
 * menu price from the view model. It then fetches the checkout items and passes the derived
 * totals, tags and flags to gamificationUseCase. The result is written back through
 * setDiscountUiModel.
 */
package groceries.aisle.processor

import app.campaign4.GamifiedDiscountUiModel
import checkout.items.GetCurrentCheckoutItemsUseCase
import app.campaign.GamifiedDiscountUseCase
import java.math.BigDecimal
import kotlinx.coroutines.launch
import util.numeric.orZero

internal interface GamificationDiscountProcessor : AisleViewModelOwner {

    private fun setDiscountUiModel(uiModel: GamifiedDiscountUiModel?) {
        // Every non-null result is forced visible and non-collapsing; a null result clears the
        // value to null.
        viewModel.sortOption.value = uiModel?.copy(shouldCollapseAfterComplete = false, isVisible = true)
    }

    private fun hasNonZeroAmount(amount: BigDecimal): Boolean {
        // Uses compareTo, which ignores scale, so 0.00 counts as zero here while equals
        // would not.
        return amount.compareTo(BigDecimal.ZERO) != 0
    }

    fun updateGamifiedDiscountUiModel() {
        scope.launch {
            val store = viewModel.schedule.value
            val discount = viewModel.filterState.value

            val totalMenuPrice = viewModel.totalPrice.value

            val initialCheckoutModel = discountFetcher.invoke()
            val initialCheckoutItem = initialCheckoutModel.firstOrNull()

            // Only items of the current store count toward the total.
            val totalValue = if (initialCheckoutItem?.merchantUuid == store?.id) {
                // Only the first item's merchant is compared. For example, items worth 10.50 and
                // null give 10.50 when that merchant matches the store id. An empty list with a
                // null store also matches, but it folds to zero.
                initialCheckoutModel.fold(BigDecimal.ZERO) { acc, item ->
                    acc + (item.totalValue ?: BigDecimal.ZERO)
                }
            } else {
                BigDecimal.ZERO
            }

            // orZero turns a null total price into zero, so the flag is true when the menu price
            // is missing, 0 or 0.00.
            val isDiscountNotApplied = !hasNonZeroAmount(totalMenuPrice.orZero())
            val tags = mutableListOf<String>()
            // Tags from all fetched items are flattened in order, duplicates kept.
            initialCheckoutModel.forEach { tags.addAll(it.tags.orEmpty()) }

            gamificationUseCase.invoke(discount,
                isDiscountNotApplied,
                totalValue,
                tags,
                store?.localization?.locale ?: java.util.Locale.getDefault(),
                store?.id.orEmpty(),
                initialCheckoutModel.any { it.unitPromotionalPrice != null }
            ).let { setDiscountUiModel(it) }
        }
    }

    val gamificationUseCase: GamifiedDiscountUseCase
    val discountFetcher: GetCurrentCheckoutItemsUseCase
}
