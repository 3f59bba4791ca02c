/*
 * Lists two places a donation can start: the share dialog or the donation fragment.
 */
package app.factory.wrapper2

enum class DonationSource {
    SHARE_DIALOG, DONATION_FRAGMENT
}
