/*
 * States the validation screen reacts to: the shared Loading object, or an error with optional
 * text.
 */
package dralatec.validation

sealed class ValidationState {
    object Loading: ValidationState()
    class ErrorState (val errorMessage: String?): ValidationState()
}
