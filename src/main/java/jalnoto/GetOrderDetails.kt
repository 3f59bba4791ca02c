/*
 * Fetches a shared order link by order id, or a ShareOrderFailure.
 */
package jalnoto

import app.order.share.ShareOrderLink
import app.result2.Result2

interface GetOrderDetails {
    suspend operator fun invoke(orderId: String): Result2<ShareOrderLink, ShareOrderFailure>
}
