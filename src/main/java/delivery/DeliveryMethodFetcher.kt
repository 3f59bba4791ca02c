/*
 * Declares a suspending refresh of one merchant's delivery methods that returns a Result2.
 */
package delivery

import app.result2.Result2
import errors.ErrorModel

interface DeliveryMethodFetcher {
    suspend fun refreshDeliveryMethods(merchantUuid: String, notifyListener: Boolean): Result2<Unit, ErrorModel>
}
