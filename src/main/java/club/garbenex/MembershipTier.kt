/*
 * Membership tiers, which currently have the single value CLUB.
 */
package club.garbenex

enum class MembershipTier {
    CLUB
}
