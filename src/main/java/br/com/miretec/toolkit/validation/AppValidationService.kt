package br.com.miretec.toolkit.validation

import android.util.Patterns
import br.com.miretec.toolkit.isDocumentValid
import br.com.miretec.toolkit.isNameValid
import campaign.validation.PhoneValidator

/**
 * The app's checks of what the user types: emails by the platform's address pattern, documents
 * by their CPF/CNPJ check digits, full names by their two parts and phones by the country's phone
 * rule.
 */
class AppValidationService(
    private val phoneValidator: app.validation2.PhoneValidator = PhoneValidator()
) : ValidationService {

    override fun validateEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * A new password needs at least PASSWORD_MIN_LENGTH characters and no blank ones only.
     */
    override fun validatePassword(password: String): Boolean =
        password.isNotBlank() && password.length >= PASSWORD_MIN_LENGTH

    /**
     * Passwords made before the length rule are only required to be present.
     */
    override fun validateLegacyPassword(password: String): Boolean = password.isNotBlank()

    override fun validateName(name: String): Boolean = name.isNotBlank() && name.trim().isNameValid()

    override fun validateFirstName(firstName: String): Boolean = firstName.isNotBlank()

    override fun validateLastName(lastName: String): Boolean = lastName.isNotBlank()

    override fun validateDocument(document: String): Boolean = document.isDocumentValid()

    override fun validatePhone(phone: String): Boolean = phoneValidator.isValidPhone(phone)

    private companion object {
        const val PASSWORD_MIN_LENGTH = 6
    }
}
