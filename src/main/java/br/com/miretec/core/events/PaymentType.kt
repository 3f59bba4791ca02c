/*
 * Two payment types, ONLINE and OFFLINE, with no label values.
 */
package br.com.miretec.core.events

enum class PaymentType {
    ONLINE,
    OFFLINE
}
