/*
 * Read-only handshake settings: whether contactless is enabled and orders per step.
 */
package handshake.config

interface HandshakeConfig {
    val isContactlessEnabled: Boolean
    val ordersPerStep: Int
}
