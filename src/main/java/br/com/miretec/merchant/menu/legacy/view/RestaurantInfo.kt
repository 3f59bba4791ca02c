package br.com.miretec.merchant.menu.legacy.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import java.text.NumberFormat
import java.util.Locale
import app.databinding.text.AbstractTextBinding
import merchantmenu.MenuColors.DropDownPairActive
import merchantmenu.MenuStrings.CategoryLabelTrans
import merchantmenu.MenuStrings.DistanceBetweenTrans
import merchantmenu.MenuStrings.DistanceLabelTrans
import merchantmenu.MenuStrings.PriceRangeLabelTrans
import resourceids2.RestaurantInfoStyleable
import app.ui.bindingRootContext

@SuppressLint("SetTextI18n")
class RestaurantInfo @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    private val binding: AbstractTextBinding =
        AbstractTextBinding.inflate(LayoutInflater.from(context), this, true)

    private var categoryValue: String? = null
    private var distanceValue: Double? = null
    private var priceRangeValue: Int? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            RestaurantInfoStyleable.RestaurantInfo,
            defStyle,
            0
        )

        typedArray.getString(RestaurantInfoStyleable.CATEGORY)?.let {
            category = it
        }

        typedArray.getString(RestaurantInfoStyleable.DISTANCE)?.let {
            binding.distance.setText(formatDistanceText(it))
        }

        typedArray.getInt(RestaurantInfoStyleable.PRICE_RANGE, -1).let {
            if (it != -1) {
                priceRange = it
            }
        }

        typedArray.recycle()
    }

    // region Visibility

    // Each separator is shown only when there is a visible item on both of its sides.
    private fun updateSpaceVisibility() {
        val hasCategory = binding.category.isVisible
        val hasDistance = binding.distance.isVisible
        val hasPriceRange = binding.priceRange.isVisible

        binding.categorySpace.visibility = if (hasCategory && (hasDistance || hasPriceRange)) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.distanceSpace.visibility = if (hasDistance && hasPriceRange) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // endregion

    // region Internal methods

    private fun formatDistance(distance: Double?): String {
        return if (distance != null) {
            val nf: NumberFormat = NumberFormat.getInstance(Locale.getDefault())
            nf.maximumFractionDigits = 1
            val distanceText = nf.format(distance)

            binding.bindingRootContext.getString(DistanceBetweenTrans, distanceText) ?: binding.bindingRootContext.getString(DistanceBetweenTrans, "-")
        } else binding.bindingRootContext.getString(DistanceBetweenTrans, "-")
    }

    private fun formatDistanceText(distance: String?): String {
        return (distance?.let { context.getString(DistanceBetweenTrans, it) } ?: context.getString(DistanceBetweenTrans, "-"))
    }

    // Highlights the first dollar signs of "$$$$$", at most five.
    private fun buildPriceRange(range: Int): SpannableString {
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, DropDownPairActive))
        val finalRange = if (range > 5) 5 else range
        val spannable = SpannableString("\$\$\$\$\$")
        spannable.setSpan(
            colorSpan,
            0,
            finalRange,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    // endregion

    // region Public methods

    fun updateContentDescription(category: String?, distance: Double?, priceRange: Int?) {
        val layout = binding.container
        layout.contentDescription = StringBuilder().apply {
            category?.run {
                append(context.getString(CategoryLabelTrans, this))
            }

            distance?.run {
                append(context.getString(DistanceLabelTrans, this.toString()))
            }

            priceRange?.run {
                append(context.getString(PriceRangeLabelTrans, this))
            }
        }
    }

    // endregion

    // region Public properties

    var category: String?
        get() = categoryValue
        set(value) {
            categoryValue = value
            binding.category.setText(value)
            binding.category.isVisible = value != null

            updateSpaceVisibility()
        }

    var distance: Double?
        get() = distanceValue
        set(value) {
            distanceValue = value
            binding.distance.setText(formatDistance(value))
            binding.distance.isVisible = value != null

            updateSpaceVisibility()
        }

    var formattedDistance: String?
        get() = binding.distance.text.toString()
        set(value) {
            distanceValue = value?.toDoubleOrNull()
            binding.distance.setText(value)
            binding.distance.isVisible = value != null

            updateSpaceVisibility()
        }

    var priceRange: Int?
        get() = priceRangeValue
        set(value) {
            priceRangeValue = value
            value?.let {
                binding.priceRange.setText(buildPriceRange(it))
            }
            binding.priceRange.isVisible = value != null

            updateSpaceVisibility()
        }

    // endregion
}
