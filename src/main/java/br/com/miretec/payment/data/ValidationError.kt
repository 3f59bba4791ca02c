package br.com.miretec.payment.data

/**
 * Data model for validation errors
 */
enum class ValidationError {
    /**
     * Each value names one failed card field check; the two secure-code values separate the
     * three-digit and four-digit length rules.
     */
    SINGLE_NAME,
    DOCUMENT,
    NUMBER,
    EXPIRE_DATE,
    SECURE_CODE_MUST_HAVE_THREE_DIGITS,
    SECURE_CODE_MUST_HAVE_FOUR_DIGITS
}
