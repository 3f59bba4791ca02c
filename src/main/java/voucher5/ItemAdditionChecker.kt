/*
 * Suspending yes/no check on whether a merchant's item may be added.
 */
package voucher5

import java.math.BigDecimal

interface ItemAdditionChecker {
    suspend fun canItemBeAdded(
        merchantId: String,
        itemTags: List<String>,
        promotionalPrice: BigDecimal?
    ): Boolean
}
