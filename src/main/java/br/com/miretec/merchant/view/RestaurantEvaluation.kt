/*
 * Shows a restaurant rating as a rate value, an icon, a review count and a label used when the
 * restaurant is new. The init block reads the styled attributes once: it fills the rate and count
 * when they are given, chooses new or rated mode, and applies text appearances and icon size.
 * setRate, setQuantity and setNew change the row later, and getRate and getQuantity parse values
 * back from the shown text. The container holds the accessibility text from resolveEvaluationText
 * and takes the clicks.
 */
package br.com.miretec.merchant.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import merchant.menu.databinding.FiveViewBinding
import app.resources.ids9.Dimens
import merchantres.Plurals
import sharedresources.Strings
import merchantres.Styleable
import merchantres.Styles
import textappearance.applyTextAppearance
import java.text.NumberFormat
import java.text.ParsePosition
import java.util.Locale
import ui.richtext.RichTextFormatter

@SuppressLint("SetTextI18n")
class RestaurantEvaluation @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val binding = FiveViewBinding.inflate(LayoutInflater.from(context), this, true)

  var evaluationNewText: String? = null
    set(value) {
      binding.labelText.text = RichTextFormatter.format(value.orEmpty())
      field = value
    }

  /**
   * The initializer sets only the backing field, so the container's visibility is unchanged until
   * this is assigned.
   */
  var evaluationContainerVisible: Boolean = true
    set(value) {
      binding.container.isVisible = value
      field = value
    }

  init {
    val typedArray = context.obtainStyledAttributes(
      attrs,
      Styleable.restaurantEvaluation,
      defStyleAttr,
      0
    )
    // -1 marks an absent attribute, so the rate and the count stay unset unless the layout
    // supplies them.
    typedArray.getFloat(Styleable.evaluation, -1f).let { evaluation ->
      if (evaluation != -1f) {
        binding.valueText.text = formatRate(evaluation)
      }
    }
    typedArray.getInt(Styleable.quantity, -1).let { quantity ->
      if (quantity != -1) {
        setQuantity(quantity)
      }
    }

    // With no isNew attribute this calls setNew(false), which shows the rate, icon and count and
    // hides the label.
    typedArray.getBoolean(Styleable.isNew, false).run { setNew(this) }

    val defaultTextSize = context.resources.getDimensionPixelSize(Dimens.textSize)
    val defaultIconSize = context.resources.getDimensionPixelSize(Dimens.iconSize)
    val defaultStyle = Styles.defaultAppearance

    binding.valueText.applyTextAppearance(
      typedArray,
      Styleable.rateAppearance,
      Styleable.rateColor,
      defaultStyle,
      defaultTextSize
    )

    binding.labelText.applyTextAppearance(
      typedArray,
      Styleable.newAppearance,
      Styleable.newColor,
      defaultStyle,
      defaultTextSize
    )

    binding.detailText.applyTextAppearance(
      typedArray,
      Styleable.quantityAppearance,
      Styleable.quantityColor,
      defaultStyle,
      defaultTextSize
    )

    // One dimension sets both width and height, so the icon is square.
    val iconSize = typedArray.getDimensionPixelSize(Styleable.iconSizeAttr, defaultIconSize)
    val lp = binding.imageView.layoutParams
    lp.height = iconSize
    lp.width = iconSize

    // Recycled only after every read, including the reads inside applyTextAppearance.
    typedArray.recycle()
  }

  /**
   * Counts above 999 are capped: 1500 shows as (999+) and 42 as (42), while null gives an empty
   * string.
   */
  private fun formatQuantity(quantity: Int?) =
    quantity?.let { if (it > 999) "(999+)" else "($it)" }.orEmpty()

  // Without a positive rate the quantity is hidden and a dash is shown.
  private fun formatEvaluation(rate: Float?) =
    rate?.takeIf { it > 0 }?.let { formatRate(it) } ?: run {
      binding.detailText.isVisible = false
      "-"
    }

  /**
   * Rounds to one decimal in the default locale, so 4.27 becomes 4.3, or 4,3 where the locale uses
   * decimal commas; getRate parses with the same locale.
   */
  private fun formatRate(rate: Float) = String.format(Locale.getDefault(), "%.1f", rate)

  /**
   * Routes the listener to the inner container instead of this LinearLayout.
   */
  override fun setOnClickListener(listener: OnClickListener?) {
    binding.container.setOnClickListener(listener)
  }

  private fun resolveEvaluationText(
    hasEvaluations: Boolean,
    isNew: Boolean,
    evaluationAverage: Float,
    evaluationCount: Int?
  ) =
    if (!hasEvaluations) {
      if (isNew) {
        resources.getString(Strings.newRestaurant)
      } else {
        resources.getString(Strings.noEvaluations)
      }
    } else if (isNew) {
      resources.getString(Strings.newRestaurant)
    } else {
      // A null or -1 count gives only the average. Otherwise the plural form is chosen by the
      // average truncated to an int, so 4.8 picks the form for 4, and both the average and the
      // count fill the string.
      if (evaluationCount == null || evaluationCount == -1) {
        resources.getString(Strings.rateFormat, evaluationAverage)
      } else {
        resources.getQuantityString(
          Plurals.evaluationCount,
          evaluationAverage.toInt(),
          evaluationAverage,
          evaluationCount
        )
      }
    }

  fun applyTextColor(color: Int) {
    binding.labelText.setTextColor(color)
    binding.detailText.setTextColor(color)
    binding.valueText.setTextColor(color)
    binding.imageView.setColorFilter(color)
  }

  fun updateContentDescription(
    hasEvaluations: Boolean,
    isNew: Boolean,
    evaluationAverage: Float,
    evaluationCount: Int? = null
  ) {
    binding.container.contentDescription =
      StringBuilder().append(resolveEvaluationText(hasEvaluations, isNew, evaluationAverage, evaluationCount))
  }

  /**
   * Switches between two modes that exclude each other: new shows only the label, and rated shows
   * the value, icon and count.
   */
  fun setNew(value: Boolean) {
    if (value) {
      binding.valueText.isVisible = false
      binding.imageView.isVisible = false
      binding.detailText.isVisible = false
      binding.labelText.isVisible = true
    } else {
      binding.valueText.isVisible = true
      binding.imageView.isVisible = true
      binding.detailText.isVisible = true
      binding.labelText.isVisible = false
    }
  }

  fun setQuantity(value: Int?) {
    // Null passes this check and sets the count text to an empty string; only -1 hides the count
    // view.
    if (value == null || value != -1) {
      binding.detailText.text = formatQuantity(value)
    } else {
      binding.detailText.isVisible = false
    }
  }

  /**
   * Strips the brackets and plus sign that formatQuantity adds, so (999+) reads back as 999 and
   * empty text as null.
   */
  fun getQuantity(): Int? = binding.detailText.text.toString().trim('(', ')', '+').toIntOrNull()

  /**
   * Parses from the start of the text with the default locale's number format and returns null
   * when no number can be read there.
   */
  fun getRate(): Float? =
    NumberFormat.getInstance(Locale.getDefault())
      .parse(binding.valueText.text.toString(), ParsePosition(0))?.toFloat()

  fun setRate(value: Float?) {
    binding.valueText.text = formatEvaluation(value)
  }
}
