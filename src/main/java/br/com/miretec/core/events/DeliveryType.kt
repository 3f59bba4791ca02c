/*
 * Enumerates delivery modes, default or scheduled, each with its label string.
 */
package br.com.miretec.core.events

enum class DeliveryType(val value: String) {
    DEFAULT("Default"),
    SCHEDULED("Scheduled")
}
