package app.validation2

/**
 * Contract for checking a phone string; implementations define the format accepted.
 */
interface PhoneValidator {
    /**
     * Validates a phone number.
     *
     * @param phone to validate
     * @return true for a valid phone, false otherwise
     */
    fun isValidPhone(phone: String): Boolean
}
