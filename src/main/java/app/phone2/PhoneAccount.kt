/*
 * Base type that stores the country code and digits; subclasses supply the formatting and number
 * parts.
 */
package app.phone2

abstract class PhoneAccount constructor(
    val countryCode: Int,
    val number: String
) {
    abstract fun format(): String
    abstract val areaCode: String?
    abstract val localNumber: String?

    override fun toString(): String =
        "$countryCode$number"
}
