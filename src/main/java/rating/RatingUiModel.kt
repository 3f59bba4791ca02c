/*
 * Holds the rating screen's texts, animation resource and options, with value equality and hashing
 * over every field.
 */
package rating

import app.res.IdentityProvider

class RatingUiModel(
    val title: String,
    val submitTitle: String,
    val animationRes: Int = IdentityProvider.ratingAnimation,
    val subtitle: String,
    val options: List<CsatOption>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingUiModel) return false

        if (title != other.title) return false
        if (submitTitle != other.submitTitle) return false
        if (animationRes != other.animationRes) return false
        if (subtitle != other.subtitle) return false
        // List equality compares options element by element with CsatOption.equals, so models with
        // the same texts differ if any option's selection differs.
        return options == other.options
    }

    /**
     * Uses the same 31-multiplier scheme as CsatOption. The options hash is built from each
     * element's hash, which includes its selection state.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + submitTitle.hashCode()
        result = 31 * result + animationRes
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + options.hashCode()
        return result
    }

    override fun toString(): String {
        return "RatingUiModel(title=$title, submitTitle=$submitTitle, animationRes=$animationRes, subtitle=$subtitle, options=$options)"
    }
}
