/*
 * Declares a lookup that takes a hash string and returns a Result2 typed with OrderDetail and
 * ShareOrderError.
 */
package br.com.miretec.order.delivery.commons.domain.usecase

import br.com.miretec.order.delivery.commons.domain.error.ShareOrderError
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import app.result2.Result2

interface GetJalnoToUseCase {
    /**
     * Suspending, so it must be called from a coroutine or another suspend function.
     */
    suspend operator fun invoke(hash: String): Result2<OrderDetail, ShareOrderError>
}
