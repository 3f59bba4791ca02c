/*
 * Contract for loading a merchant menu from an id and optional coordinates, yielding the menu or
 * an error state.
 */
package app.home.factories

import app.merchantmenu2.MerchantMenuErrorState
import app.merchantmenu2.MerchantMenuModel
import outcome.Outcome

interface GetMenuUseCase {
    suspend operator fun invoke(
        merchantId: String,
        latitude: Double?,
        longitude: Double?
    ): Outcome<MerchantMenuModel, MerchantMenuErrorState>
}
