/*
 * Holds the enabled flag, display text and optional navigation target for two terms sections, one
 * for subscription and one for club. Equality compares all six properties. Hashing folds them in
 * constructor order, with booleans counted as 1 or 0.
 */
package club.sylemex

import app.navigation7.NavigationRoute

class TermsOfServiceModel(
        val subscriptionEnabled: Boolean,
        val subscriptionText: String,
        val subscriptionAction: NavigationRoute?,
        val clubEnabled: Boolean,
        val clubText: String,
        val clubAction: NavigationRoute?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TermsOfServiceModel) return false

        if (subscriptionEnabled != other.subscriptionEnabled) return false
        if (subscriptionText != other.subscriptionText) return false
        if (subscriptionAction != other.subscriptionAction) return false
        if (clubEnabled != other.clubEnabled) return false
        if (clubText != other.clubText) return false
        if (clubAction != other.clubAction) return false

        return true
    }

    override fun hashCode(): Int {
        // A true flag seeds 1, so with empty texts and null actions the five later steps give 31
        // to the fifth, 28629151. With both flags false it is 0.
        var result = if (subscriptionEnabled) 1 else 0
        result = 31 * result + subscriptionText.hashCode()
        result = 31 * result + (subscriptionAction?.hashCode() ?: 0)
        result = 31 * result + (if (clubEnabled) 1 else 0)
        result = 31 * result + clubText.hashCode()
        result = 31 * result + (clubAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TermsOfServiceModel(" +
                "subscriptionEnabled=$subscriptionEnabled, " +
                "subscriptionText=$subscriptionText, " +
                "subscriptionAction=$subscriptionAction, " +
                "clubEnabled=$clubEnabled, " +
                "clubText=$clubText, " +
                "clubAction=$clubAction" +
                ")"
    }
}
