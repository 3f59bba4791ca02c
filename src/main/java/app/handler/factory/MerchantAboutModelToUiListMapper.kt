/*
 * Contract for turning a loaded about model into its ordered card list.
 */
package app.handler.factory

import app.model4.MerchantAboutModel
import summary.ui.SummaryItem

interface MerchantAboutModelToUiListMapper {
    fun toCardList(merchantAbout: MerchantAboutModel): List<SummaryItem>
}
