/*
 * Renders a delivery-status header from a sealed DeliveryState, setting the minutes text and, for
 * some states, the animation. Callers set backgroundWhitRadius and then call render. render picks
 * one private helper per state, and each helper writes into the inflated DeliveryMethodBinding
 * content.
 */
package br.com.miretec.groceries.lanvito.android.view.stickyheader

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import quickcommercedatabinding.DeliveryMethodBinding
import quickcommerceresources.LanviToAnimations
import quickcommerceresources.LanviToStrings
import ui.richtext.RichTextFormatter

class DeliveryMethodLanviToView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Read on every render call and copied into the binding's rounded flag, so changing it has no
     * visible effect until the next render.
     */
    var backgroundWhitRadius = true

    private val binding = DeliveryMethodBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Every state carries minutes, defaulting to 15. Closed still has the field, but render never
     * reads it.
     */
    sealed class DeliveryState(open val minutes: Long) {
        data class OnDemand(
            override val minutes: Long = 15L,
        ) : DeliveryState(minutes)

        data class DralaFen(
            override val minutes: Long = 15L
        ) : DeliveryState(minutes)

        data class Closed(
            override val minutes: Long = 15L
        ) : DeliveryState(minutes)
    }

    fun render(deliveryState: DeliveryState) {
        binding.rounded = backgroundWhitRadius
        when (deliveryState) {
            is DeliveryState.OnDemand -> showMinutes(deliveryState.minutes)
            is DeliveryState.Closed -> showClosedState()
            is DeliveryState.DralaFen -> showDralaFenState(deliveryState.minutes)
        }
    }

    /**
     * OnDemand only replaces the text and leaves the animationView as it is, so it keeps whatever
     * animation an earlier DralaFen or Closed render set.
     */
    private fun showMinutes(time: Long) {
        binding.content.minutesText.text = buildMinutesText(time)
    }

    /**
     * The minutes are passed as a format argument to the string resource, for example 15 with the
     * default state. The formatted string then goes through RichTextFormatter to produce a
     * SpannableStringBuilder.
     */
    private fun buildMinutesText(time: Long): SpannableStringBuilder {
        return RichTextFormatter.format(
            resources.getString(LanviToStrings.deliveryMinutes, time)
        )
    }

    private fun showDralaFenState(time: Long) = with(binding.content) {
        minutesText.text = RichTextFormatter.format(
            resources.getString(LanviToStrings.dralaFenMinutes, time)
        )
        animationView.setAnimation(LanviToAnimations.deliveryAnimation)
    }

    /**
     * Unlike the other two states, the closed text is assigned as a plain resource string and
     * never goes through RichTextFormatter.
     */
    private fun showClosedState() = with(binding.content) {
        minutesText.text = resources.getString(LanviToStrings.closed)
        animationView.setAnimation(LanviToAnimations.deliveryAnimation)
    }

}
