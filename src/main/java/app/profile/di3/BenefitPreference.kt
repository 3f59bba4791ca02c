/*
 * Lists the benefit choices whose string value trackPreference sends as an analytics field.
 */
package app.profile.di3

enum class BenefitPreference(val value: String) {
    PROMOBOMB("promobomb"),
    VOUCHER("voucher")
}
