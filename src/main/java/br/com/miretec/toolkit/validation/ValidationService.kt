package br.com.miretec.toolkit.validation

/**
 * Each check takes a non-null string, so callers handle null input before they get here.
 */
interface ValidationService {
    /**
     * Checks if the param email is a valid email
     * @param email the email to verify
     * @return [Boolean] true if the param is a valid email
     */
    fun validateEmail(email: String): Boolean

    /**
     * Checks if the param password is a valid password
     * @param password the password to verify
     */
    fun validatePassword(password: String): Boolean

    /**
     * Checks if the param password is a valid password
     * @param password the password to verify
     */
    fun validateLegacyPassword(password: String): Boolean

    /**
     * Checks if the param name is a valid name
     * @param name the name to verify
     */
    fun validateName(name: String): Boolean

    /**
     * Checks if the param firstName is a valid firstName
     * @param firstName the firstName to verify
     */
    fun validateFirstName(firstName: String): Boolean

    /**
     * Checks if the param lastName is a valid lastName
     * @param lastName the lastName to verify
     */
    fun validateLastName(lastName: String): Boolean

    /**
     * Checks if the param document is a valid document
     * @param document the document to verify
     */
    fun validateDocument(document: String): Boolean

    /**
     * Checks if the param phone is a valid phone
     * @param phone the phone to verify
     * @return Boolean if the phone number is valid.
     */
    fun validatePhone(phone: String): Boolean
}
