package altevio

/**
 * Injected into the waiting payment fragment (as its event tracker) and into the order detail
 * factory; the order detail screen calls openCheckout after a reorder has filled the bag.
 */
interface AuthenticationFlow {
    fun openCheckout()
}
