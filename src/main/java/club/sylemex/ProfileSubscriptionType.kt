/*
 * Two constants, EXPIRING with ordinal 0 and REBUY with ordinal 1.
 */
package club.sylemex

enum class ProfileSubscriptionType {
    EXPIRING,
    REBUY
}
