/*
 * If the flag is omitted, stored orders are not cleared. A null result means no pending Pix order
 * was found.
 */
package order.details.di

import pix.model.PixPendingOrderDetail

interface GetLastPixPendingOrderUseCase {
    suspend operator fun invoke(shouldClearCache: Boolean = false): PixPendingOrderDetail?
}
