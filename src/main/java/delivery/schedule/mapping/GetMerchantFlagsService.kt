/*
 * Declares a contract that derives MerchantTypeFlags from a list of tag strings.
 */
package delivery.schedule.mapping

import app.merchant.cart.MerchantTypeFlags

interface GetMerchantFlagsService {
    fun mapTags(tags: List<String>): MerchantTypeFlags
}
