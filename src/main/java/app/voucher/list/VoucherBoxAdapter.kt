/*
 * Draws one box per voucher use, showing used, current and upcoming uses as a row-wrapped grid.
 * Each box's look comes from mapping its 1-based number against the used count and the selection
 * flags to a BoxType. The BoxType then supplies the icon, text colour, background and whether the
 * value is shown. Subclasses fix the screen size and the flags. The VoucherScreen value picks the
 * dimension resources for box width, height and separator width. getContentWidth lets the binder
 * size the list to fit.
 */
package app.voucher.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding8.CardItemBinding
import app.screen2.VoucherEffect
import app.screen2.VoucherType
import app.ui.attrs.animateTextColor
import app.ui.attrs.blink
import app.ui.attrs.fadeIn
import app.ui.attrs.fadeOut
import app.ui.attrs.setHeight
import app.ui.attrs.setWidth
import app.ui.startAnimation
import dralelor.R

/**
 * Everything is taken at construction, so new counts or flags need a new adapter rather than a
 * rebind.
 */
abstract class VoucherBoxAdapter(
    val totalUsage: Int,
    private val timesUsed: Int,
    private val isMultipleDeliveryFee: Boolean,
    private val effect: VoucherEffect?,
    private val context: Context,
    private val voucherSelected: Boolean = false,
    private val disabledLayout: Boolean = false,
    private val maxBoxesCount: Int = 10,
    private val voucherSelectedAnimate: Boolean = false,
    private val boxSizeType : VoucherScreen = VoucherScreen.VOUCHER_LIST
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val usedCount
        get() = timesUsed
    /**
     * Computed once from the constructor values, for example 5 total minus 2 used gives 3.
     */
    val remainingUsage = totalUsage - usedCount

    /**
     * Five or six uses are laid out three per row, for example 3+3 for six; any other count uses
     * four per row.
     */
    private val boxesPerRow = if (totalUsage in 5..6) {
        3
    } else {
        4
    }

    /**
     * A null image hides the icon; showValue decides whether the voucher value text appears, and
     * no delivery-fee type shows it.
     */
    private enum class BoxType(
        @DrawableRes val image: Int?,
        @androidx.annotation.ColorRes val textColor: Int,
        @DrawableRes val background: Int,
        val showValue: Boolean
    ) {
        DISCOUNT_DISABLED_USED(
            image = R.drawable.ic_check,
            textColor = R.color.box_disabled,
            background = R.drawable.bg_box_used,
            false
        ),
        DISCOUNT_DISABLED(
            image = null,
            textColor = R.color.box_disabled,
            background = R.drawable.bg_box_available,
            true
        ),
        DISCOUNT_USED(
            image = R.drawable.ic_check,
            textColor = R.color.box_default,
            background = R.drawable.bg_box_used,
            false
        ),
        DISCOUNT_USING(
            image = R.drawable.ic_check,
            textColor = R.color.box_selected,
            background = R.drawable.bg_box_using,
            true
        ),
        DISCOUNT_CURRENT_SELECTED(
            image = null,
            textColor = R.color.box_selected,
            background = R.drawable.bg_box_selected,
            true
        ),
        DISCOUNT_CURRENT_AVAIL(
            image = null,
            textColor = R.color.box_default,
            background = R.drawable.bg_box_available,
            true
        ),
        DISCOUNT_MAKING_AVAIL(
            image = null,
            textColor = R.color.box_disabled,
            background = R.drawable.bg_box_available,
            true
        ),
        DISCOUNT_AVAIL(
            image = null,
            textColor = R.color.box_disabled,
            background = R.drawable.bg_box_available,
            true
        ),
        DELIVERY_FEE_DISABLED(
            image = R.drawable.ic_delivery_fee,
            textColor = R.color.box_disabled,
            background = R.drawable.bg_box_used,
            false
        ),
        DELIVERY_FEE_USED(
            image = R.drawable.ic_check,
            textColor = R.color.box_default,
            background = R.drawable.bg_box_used,
            false
        ),
        DELIVERY_FEE_USING(
            image = R.drawable.ic_delivery_fee_selected,
            textColor = R.color.box_selected,
            background = R.drawable.bg_box_using,
            false
        ),
        DELIVERY_FEE_CURRENT_SELECTED(
            image = R.drawable.ic_delivery_fee_selected,
            textColor = R.color.box_selected,
            background = R.drawable.bg_box_selected,
            false
        ),
        DELIVERY_FEE_CURRENT_AVAIL(
            image = R.drawable.ic_delivery_fee_current_avail,
            textColor = R.color.box_default,
            background = R.drawable.bg_box_available,
            false
        ),
        DELIVERY_FEE_MAKING_AVAIL(
            image = R.drawable.ic_delivery_fee,
            textColor = R.color.box_disabled,
            background = R.drawable.bg_box_available,
            false
        ),
        DELIVERY_FEE_AVAIL(
            image = R.drawable.ic_delivery_fee,
            textColor = R.color.box_disabled,
            background = R.drawable.bg_box_available,
            false
        )
    }

    /**
     * Read from resources on each access, using the dimensions named by boxSizeType.
     */
    private val boxHeight
        get() = context.resources.getDimension(boxSizeType.height).toInt()
    private val separatorWidth
        get() = context.resources.getDimension(boxSizeType.separatorWidth).toInt()
    private val boxWidth
        get() = context.resources.getDimension(boxSizeType.width).toInt()

    /**
     * Rebuilt on each access, with one entry per box numbered from 1 to totalUsage; it is empty
     * when totalUsage is zero or less.
     */
    private val boxTypes: List<BoxType>
        get() = (1..totalUsage).asSequence().map(::mapBoxes).toList()

    /**
     * Delivery-fee vouchers get icon boxes and the others get value boxes; both follow the same
     * numbering rules.
     */
    private fun mapBoxes(boxNumber: Int) = if (isMultipleDeliveryFee) {
        deliveryFeeBoxType(boxNumber)
    } else {
        discountBoxType(boxNumber)
    }

    private fun deliveryFeeBoxType(boxNumber: Int) = when {
        boxNumber <= usedCount -> BoxType.DELIVERY_FEE_USED
        // The first unused box gets its look by priority: disabled beats selected, and selected
        // beats the in-use animation.
        boxNumber == usedCount + 1 -> when {
            disabledLayout -> BoxType.DELIVERY_FEE_DISABLED
            voucherSelected -> BoxType.DELIVERY_FEE_CURRENT_SELECTED
            voucherSelectedAnimate -> BoxType.DELIVERY_FEE_USING
            else -> BoxType.DELIVERY_FEE_CURRENT_AVAIL
        }
        // Example: with 2 used and the animation on, box 3 is in use and box 4 animates toward
        // available. This check comes before disabledLayout, so box 4 keeps its animation even
        // when disabledLayout is on.
        boxNumber == usedCount + 2 && voucherSelectedAnimate -> BoxType.DELIVERY_FEE_MAKING_AVAIL
        disabledLayout -> BoxType.DELIVERY_FEE_DISABLED
        else -> BoxType.DELIVERY_FEE_AVAIL
    }

    /**
     * Same priority as deliveryFeeBoxType, applied to the value-showing discount box types.
     */
    private fun discountBoxType(boxNumber: Int) = when {
        boxNumber <= usedCount -> BoxType.DISCOUNT_USED
        boxNumber == usedCount + 1 -> when {
            disabledLayout -> BoxType.DISCOUNT_DISABLED
            voucherSelected -> BoxType.DISCOUNT_CURRENT_SELECTED
            voucherSelectedAnimate -> BoxType.DISCOUNT_USING
            else -> BoxType.DISCOUNT_CURRENT_AVAIL
        }
        boxNumber == usedCount + 2 && voucherSelectedAnimate -> BoxType.DISCOUNT_MAKING_AVAIL
        disabledLayout -> BoxType.DISCOUNT_DISABLED
        else -> BoxType.DISCOUNT_AVAIL
    }

    private inner class BoxViewHolder(
        private val binding: CardItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(lastInColumn: Boolean, boxType: BoxType, nextBoxType: BoxType?) {
            // The icon is only replaced when the type has an image; its visibility is set
            // afterwards in bindUsedState.
            boxType.image?.let { binding.iconView.setImageDrawable(context.getDrawable(it)) }
            binding.titleView.visibility = if (boxType.showValue) View.VISIBLE else View.GONE
            // The value text is always set, even when showValue hides it.
            binding.titleView.text = formatValueText(effect)
            binding.titleView.setTextColor(ContextCompat.getColor(context, boxType.textColor))
            binding.rootLayout.setBackgroundResource(boxType.background)
            binding.divider.visibility = if (lastInColumn) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // A separator takes its colour from the box after it; the last box has no next box,
            // and its separator is hidden anyway.
            nextBoxType?.let {
                binding.divider.setBackgroundColor(resolveSeparatorColor(it))
            }
            bindUsedState(boxType)
        }

        /**
         * A separator before an available or disabled box uses the disabled colour; any other next
         * box gets the default colour.
         */
        private fun resolveSeparatorColor(nextBoxType: BoxType): Int = when (nextBoxType) {
            BoxType.DISCOUNT_AVAIL, BoxType.DELIVERY_FEE_AVAIL,
            BoxType.DISCOUNT_DISABLED, BoxType.DELIVERY_FEE_DISABLED -> ContextCompat.getColor(context, R.color.box_disabled)
            else -> ContextCompat.getColor(context, R.color.box_default)
        }

        /**
         * A FIXED effect uses the fixed-amount format; any other effect, including null, falls
         * back to the percent format.
         */
        private fun formatValueText(effect: VoucherEffect?): String {
            return binding.root.resources.getString(
                if (effect?.type == VoucherType.FIXED) {
                    R.string.voucher_value_fixed
                } else {
                    R.string.voucher_value_percent
                }, effect?.value?.toInt()
            )
        }

        private fun bindUsedState(boxType: BoxType) {
            when (boxType) {
                // The in-use discount box hides its icon even though its type has one; its
                // background animation starts and the value text blinks.
                BoxType.DISCOUNT_USING -> {
                    binding.iconView.isVisible = false
                    binding.rootLayout.background.startAnimation()
                    binding.titleView.blink(500L, 500L)
                }
                BoxType.DELIVERY_FEE_USING -> {
                    binding.iconView.isVisible = true
                    binding.rootLayout.background.startAnimation()
                    binding.iconView.blink(500L, 500L)
                }
                // The text starts in the disabled colour set in bind and moves to the default
                // colour over 1000 ms, which matches the current-available look.
                BoxType.DISCOUNT_MAKING_AVAIL -> {
                    binding.titleView.animateTextColor(
                        colorRes = R.color.box_default,
                        duration = 1000L
                    )
                }
                // After a 500 ms delay the icon fades out over 1000 ms, then swaps to the
                // current-available icon and fades back in.
                BoxType.DELIVERY_FEE_MAKING_AVAIL -> {
                    binding.iconView.isVisible = boxType.image != null
                    binding.iconView.fadeOut(duration = 1000L, delay = 500L) {
                        binding.iconView.setImageDrawable(context.getDrawable(R.drawable.ic_delivery_fee_current_avail))
                        binding.iconView.fadeIn()
                    }
                }
                else -> {
                    binding.iconView.isVisible = boxType.image != null
                }
            }
        }
    }

    /**
     * A voucher with more uses than maxBoxesCount shows no boxes at all, not a cut-off set; for
     * example, 12 uses against the default 10 gives 0.
     */
    override fun getItemCount() = if (totalUsage > maxBoxesCount) 0 else totalUsage

    /**
     * The box is inflated without a parent, so its width, height and separator width are set
     * explicitly from the screen's dimensions.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), null, false)
        binding.divider.setWidth(separatorWidth)
        binding.rootLayout.setWidth(boxWidth)
        binding.rootLayout.setHeight(boxHeight)
        return BoxViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With four per row, the separator is hidden at positions 3, 7 and so on, and at the final
        // box.
        val lastRow = position == itemCount - 1
        // The separator is hidden after the last box of each row and after the very last box.
        val lastInColumn = (position > 0 && (position + 1) % boxesPerRow == 0) || lastRow
        (holder as BoxViewHolder).bind(lastInColumn, boxTypes[position], boxTypes.getOrNull(position + 1))
    }

    /**
     * The width is one box wider than a full row, for example five box widths for four per row;
     * separator widths are not added.
     */
    fun getContentWidth(): Int {
        return boxWidth * (boxesPerRow + 1)
    }
}
