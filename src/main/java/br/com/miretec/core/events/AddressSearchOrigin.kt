/*
 * Whether an address search started from the box or from the pin.
 */
package br.com.miretec.core.events

enum class AddressSearchOrigin(val value: String) {
    FROM_BOX("FromBox"),
    FROM_PIN("FromPin")
}
