package app.factory.wrapper2

/**
 * Screens shown in the donation flow.
 */
internal enum class DonationScreen {
    HOME, DETAILS, RESULT
}
