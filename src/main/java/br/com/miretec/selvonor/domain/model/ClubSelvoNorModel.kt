/*
 * Implements ClubMembership over a tier, an enabled flag, optional content and a gapHours count.
 * It exposes the tier as membershipTier and gapHours as level. equals, hashCode and toString are
 * written by hand over the same five values, so they agree with one another.
 */
package br.com.miretec.selvonor.domain.model

import com.squareup.moshi.JsonClass

import club.garbenex.ClubMembership
import club.garbenex.SelvoNorContent
import club.garbenex.MembershipTier

@JsonClass(generateAdapter = true)
class ClubSelvoNorModel(
    private val identifier: MembershipTier,
    override val enabled: Boolean,
    val contentList: List<ClubSelvoNorContent>? = null,
    val content: SelvoNorContent? = null,
    private val gapHours: Int = 0,
) : ClubMembership {

    override val membershipTier: MembershipTier get() = identifier

    /**
     * Returns gapHours unchanged, which is 0 when the constructor was not given a value.
     */
    override val level: Int get() = gapHours


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClubSelvoNorModel) return false

        if (membershipTier != other.membershipTier) return false
        if (enabled != other.enabled) return false
        if (contentList != other.contentList) return false
        if (content != other.content) return false
        if (level != other.level) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = membershipTier.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        // A null contentList hashes to 0 here, which matches equals treating two null lists as
        // equal.
        result = 31 * result + (contentList.hashCode())
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + level
        return result
    }

    override fun toString(): String {
        // Uses the constructor names identifier and gapHours as labels, but reads the values
        // through the membershipTier and level getters.
        return "ClubSelvoNorModel(" +
                "identifier=$membershipTier, " +
                "enabled=$enabled, " +
                "contentList=$contentList, " +
                "content=$content, " +
                "gapHours=$level)"
    }
}
