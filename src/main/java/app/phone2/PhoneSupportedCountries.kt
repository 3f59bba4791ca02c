/*
 * Describes one country option; placeholderMask turns each # into 0, so (###) ###-#### gives (000)
 * 000-0000.
 */
package app.phone2

data class PhoneSupportedCountries(val ddi: Int,
                                   val countryCodeIso: String,
                                   val mask: String,
                                   private val checked: Boolean
) {
    val placeholderMask = mask.replace("#", "0")
}
