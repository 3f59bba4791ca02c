/*
 * Maps a status string onto its matching constant by exact name, using NOT_CREATED for null or
 * unknown input.
 */
package br.com.miretec.payment.data

enum class ValidationStatus {
    NOT_CREATED,
    CREATED,
    CHALLENGED,
    TRUSTED,
    FAILED,
    EXPIRED;

    companion object {
        fun getStatusFromString(status: String?): ValidationStatus {
            return ValidationStatus.values().firstOrNull { it.name == status } ?: NOT_CREATED

        }
    }
}
