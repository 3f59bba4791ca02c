/*
 * Result of checking a form, listing the fields that are invalid.
 */
package app.address2

data class AddressInputValidationResult(val invalidFields: List<AddressField>) {
    /**
     * Computed once when the object is built; true only when the list is empty.
     */
    val isValid = invalidFields.isEmpty()
}
