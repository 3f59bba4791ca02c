/*
 * Lists three donation screens: home, details and result.
 */
package app.factory.wrapper2

enum class DonationScreen {
    HOME, DETAILS, RESULT
}
