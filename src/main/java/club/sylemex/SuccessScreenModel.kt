/*
 * Carries the text and button data for a success screen. There are required strings for usage
 * info, title, subtitle, button title and delayed-voucher subtitle, and optional informative text,
 * delayed usage info, button action and navigation route. All nine properties take part in
 * equality and hashing, and the hash order follows the constructor order. Comparing two models
 * with routes depends on NavigationRoute's own equals and hashCode. Equality stays consistent only
 * while the field lists in the constructor, equals and hashCode are kept identical.
 */
package club.sylemex

import app.navigation7.NavigationRoute

class SuccessScreenModel(
        val usageInfo: String,
        val informativeText: String?,
        val delayedVoucherUsageInfo: String?,
        val subtitle: String,
        val buttonTitle: String,
        val title: String,
        val delayedVoucherSubtitle: String,
        val buttonAction: String?,
        val primaryButtonRoute: NavigationRoute?
) {

    /**
     * Returns false at the first differing property; a route of null equals only another null
     * route.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessScreenModel) return false

        if (usageInfo != other.usageInfo) return false
        if (informativeText != other.informativeText) return false
        if (delayedVoucherUsageInfo != other.delayedVoucherUsageInfo) return false
        if (subtitle != other.subtitle) return false
        if (buttonTitle != other.buttonTitle) return false
        if (title != other.title) return false
        if (delayedVoucherSubtitle != other.delayedVoucherSubtitle) return false
        if (buttonAction != other.buttonAction) return false
        if (primaryButtonRoute != other.primaryButtonRoute) return false

        return true
    }

    /**
     * Each nullable property contributes 0 when null. For example, if only usageInfo were
     * non-empty and every other string were empty or null, the result is usageInfo.hashCode()
     * times 31 to the eighth, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = usageInfo.hashCode()
        result = 31 * result + (informativeText?.hashCode() ?: 0)
        result = 31 * result + (delayedVoucherUsageInfo?.hashCode() ?: 0)
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + buttonTitle.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + delayedVoucherSubtitle.hashCode()
        result = 31 * result + (buttonAction?.hashCode() ?: 0)
        result = 31 * result + (primaryButtonRoute?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SuccessScreenModel(" +
                "usageInfo=$usageInfo, " +
                "informativeText=$informativeText, " +
                "delayedVoucherUsageInfo=$delayedVoucherUsageInfo, " +
                "subtitle=$subtitle, " +
                "buttonTitle=$buttonTitle, " +
                "title=$title, " +
                "delayedVoucherSubtitle=$delayedVoucherSubtitle, " +
                "buttonAction=$buttonAction, " +
                "primaryButtonRoute=$primaryButtonRoute" +
                ")"
    }
}
