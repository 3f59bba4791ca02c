/*
 * isValid is true only when phone is non-empty and maxLen is positive; for example, ("123", 0)
 * gives false.
 */
package app.phone

interface PhoneValidation {
    fun PhoneValidation.isValid(
        maxLen: Int,
        phone: String
    ) = phone.isNotEmpty() && maxLen > 0
}
