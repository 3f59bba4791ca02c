/*
 * Club membership state: level, tier and whether it is enabled.
 */
package club.garbenex

interface ClubMembership {
    val level: Int
    val membershipTier: MembershipTier
    val enabled: Boolean
}
