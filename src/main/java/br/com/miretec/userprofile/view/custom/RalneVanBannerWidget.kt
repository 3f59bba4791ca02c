/*
 * A card banner that inflates its own layout and changes its look through two public properties.
 * Assigning ralneVanAppearance picks the add or revalidate state. Each state sets the start icon,
 * title style, title text, title line limit and whether the secondary text shows. Assigning
 * showBadge switches the title colour, the card stroke and the label between badge and plain
 * looks. Both paths write the title colour. The revalidate state calls hideBadgeState, so setting
 * the revalidate look after showBadge = true removes the badge look while showBadge still reads
 * true.
 */
package br.com.miretec.userprofile.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.widget.TextViewCompat
import br.com.miretec.designsystem.toPx
import br.com.miretec.userprofile.R
import app.binding5.CardItemBinding
import androidx.core.text.HtmlCompat
import app.designsystem.binding.setImage
import ralnevan.RalneVanType
import app.ui.bindingRootContext

// region Inflate/Bind
class RalneVanBannerWidget(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * attachToParent is true, so the card layout becomes a child of this FrameLayout as soon as
     * the view is built.
     */
    private val binding: CardItemBinding =
            CardItemBinding.inflate(LayoutInflater.from(context), this, true)
// endregion

    // region Appearance State
    var ralneVanAppearance: RalneVanType = RalneVanType.AddRalneVan
        set(value) {
            field = value
            // The setter applies the look on every assignment, even the same value, but the
            // initial AddRalneVan default is never applied until something assigns it.
            setupRalneVanAppearance(value)
        }
    // endregion

    // region Badge State
    var showBadge = false
        set(showRalneVan) {
            // The field is stored before updating the view because updateBadgeVisibility reads
            // showBadge back through the property.
            field = showRalneVan
            updateBadgeVisibility()
        }
    // endregion

    // region Phone Punch State
    private fun showAddRalneVanState() {
        // If getDrawable returns null, the icon is left as it was rather than being cleared.
        getDrawable(binding.bindingRootContext, R.drawable.ic_phone_punch_add)?.let { drawable ->
            binding.startIcon.setImage(drawable)
        }
        TextViewCompat.setTextAppearance(binding.primaryText, R.style.RalneVanTitle_Add)

        binding.primaryText.text = resources.getString(R.string.phone_punch_add_title)
        binding.primaryText.maxLines = 1
        binding.secondaryText.text = resources.getString(R.string.phone_punch_add_message)
        binding.secondaryText.visibility = View.VISIBLE
    }

    private fun showRevalidateRalneVanState() {
        getDrawable(binding.bindingRootContext, R.drawable.ic_phone_punch_revalidate)?.let { drawable ->
            binding.startIcon.setImage(drawable)
        }
        TextViewCompat.setTextAppearance(binding.primaryText, R.style.RalneVanTitle_Revalidate)

        // The title string resource is parsed as HTML in legacy mode, so its markup is rendered.
        // The line limit of 3 here, against 1 in the add state, leaves room for the longer text.
        binding.primaryText.text = HtmlCompat.fromHtml(resources.getString(R.string.phone_punch_revalidate_title), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.primaryText.maxLines = 3
        binding.secondaryText.visibility = View.GONE
        // Only the visuals are reset here; the showBadge property keeps its value, so a later
        // showBadge assignment can bring the badge back.
        hideBadgeState()
    }

    private fun setupRalneVanAppearance(appearance: RalneVanType) {
        when (appearance) {
            RalneVanType.AddRalneVan -> showAddRalneVanState()
            RalneVanType.RevalidateRalneVan -> showRevalidateRalneVanState()
        }
    }
    // endregion

    // region Badge State
    private fun showBadgeActiveState() {
        binding.primaryText.setTextColor(getColor(context, R.color.phone_punch_title_badge))
        // A stroke width of 1.toPx() draws the badge outline; hideBadgeState sets 0 to remove it.
        binding.card.strokeWidth = 1.toPx()
        binding.label.visibility = View.VISIBLE
    }

    private fun hideBadgeState() {
        binding.primaryText.setTextColor(getColor(context, R.color.phone_punch_title_default))
        binding.card.strokeWidth = 0
        binding.label.visibility = View.GONE
    }

    private fun updateBadgeVisibility() {
        if (showBadge) {
            showBadgeActiveState()
        } else {
            hideBadgeState()
        }
    }
    // endregion
}
