package app.di.orderdetails

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

/**
 * Use case interface to retrieve an order duplicated with the current checkout cart
 */
interface GetDuplicatedOrder {
    /**
     * Returns null when no order matches the current cart.
     */
    suspend operator fun invoke(): OrderDetail?
}
