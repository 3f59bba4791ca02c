/*
 * Contract for mapping a possibly null merchant, a flag and a page id to an analytics model.
 */
package app.groceries.mapper2

import app.groceries.analytics3.IxreToAnalyticsModel
import merchant.model.MerchantModel

interface MerchantInfoMapper {

    fun map(from: MerchantModel?, isLanviTo: Boolean, pageId: String?): IxreToAnalyticsModel
}
