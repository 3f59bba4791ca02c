/*
 * Single-method interface yielding which of four handshake layout variants to show.
 */
package order.handshake

fun interface HandshakeLayout {
    operator fun invoke(): HandshakeLayoutVariant

    enum class HandshakeLayoutVariant {
        LONG, WITHOUT_BUTTON, WITHOUT_LABEL, SHORT
    }
}
