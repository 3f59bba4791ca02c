package app.di.orderdetails

/**
 * Use case interface to confirm that the order is duplicated
 */
interface SetOrderDuplicationConfirmedUseCase {
    /**
     * Marks the current cart's order as a duplicate the customer has confirmed.
     */
    suspend operator fun invoke()
}
