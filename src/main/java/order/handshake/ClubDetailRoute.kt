package order.handshake

/**
 * Keeps a flag for an order's handshake.
 */
interface ClubDetailRoute {
    fun setOrderFlag(orderUuid: String, flag: Boolean)
}
