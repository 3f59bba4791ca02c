/*
 * Looks up a merchant's NatureFriendlyStatusModel by uuid; the result is nullable, so callers must
 * handle its absence.
 */
package app.restaurant.menu2

import app.catalog3.NatureFriendlyStatusModel

interface MerchantMenuProvider {
    fun getMerchantMenu(merchantUuid: String): NatureFriendlyStatusModel?
}
