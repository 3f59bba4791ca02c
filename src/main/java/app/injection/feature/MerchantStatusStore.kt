/*
 * Contract for reading, storing and clearing a nature-friendly status per merchant uuid, with
 * nullable reads.
 */
package app.injection.feature

import app.catalog3.NatureFriendlyStatusModel

interface MerchantStatusStore {
    fun getStatus(merchantUuid: String): NatureFriendlyStatusModel?
    fun clear()
    fun setStatus(merchantUuid: String, status: NatureFriendlyStatusModel)
}
