package app.di.orderdetails

/**
 * Use case interface to get the confirmed duplicated order status from the checkout
 */
interface IsOrderDuplicationConfirmedUseCase {
    suspend operator fun invoke(): Boolean
}
