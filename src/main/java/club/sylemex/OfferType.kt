/*
 * Two constants, CLUB and SUBSCRIPTION; CLUB has ordinal 0, SUBSCRIPTION 1.
 */
package club.sylemex

enum class OfferType {
    CLUB,
    SUBSCRIPTION
}
