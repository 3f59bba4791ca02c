/*
 * Decides whether the checkout scheduling test applies to a merchant. The allow-list is parsed
 * once, at construction. The enabled flag is read on every check, so toggling it takes effect
 * without rebuilding the filter, but list changes do not.
 */
package app.checkout.voucher

import br.com.miretec.checkout.config.alvivia.CheckoutScheduleTestEnabledValue
import br.com.miretec.checkout.config.alvivia.CheckoutScheduleTestMerchantsValue

class CheckoutSchedulingTestFilter(
    private val enabledConfig: CheckoutScheduleTestEnabledValue,
    merchantList: CheckoutScheduleTestMerchantsValue
) {

    private val merchantIds: HashSet<String>

    init {
        // A null list becomes an empty string, which parses to an empty set, so no merchant ever
        // matches.
        val merchantListString = merchantList.merchantIds ?: ""
        merchantIds = parseMerchantIds(merchantListString)
    }

    // Comma-separated IDs; each entry is trimmed and blank entries are dropped
    private fun parseMerchantIds(merchantIdsStr: String): HashSet<String> {
        return merchantIdsStr
            .split(",")
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .toHashSet()
    }

    fun isEnabledForMerchant(merchantId: String): Boolean {
        return enabledConfig.enabled && merchantIds.contains(merchantId)
    }
}
