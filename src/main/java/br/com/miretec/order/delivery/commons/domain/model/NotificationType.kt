/*
 * Notification kinds; fromString matches names ignoring case and falls back to SILENT for null or
 * unrecognized input.
 */
package br.com.miretec.order.delivery.commons.domain.model

enum class NotificationType {
    APPROVAL,
    SILENT,
    INFORMATIVE;

    companion object {
        fun fromString(name: String?): NotificationType {
            values().find { it.name.equals(name, true) }?.let { return it }
            return SILENT
        }
    }
}
