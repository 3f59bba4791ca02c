package checkout.event

import norlalix.NorlaLix

/**
 * Events sent to and from the checkout plugins are the NorlaLix states (same nested names).
 */
typealias CheckoutPluginEvent = NorlaLix
