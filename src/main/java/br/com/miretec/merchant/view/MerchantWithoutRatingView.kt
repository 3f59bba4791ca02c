/*
 * Shows one rich-text line whose content and color are set through two properties, each pushing
 * its new value straight to the primary text view.
 */
package br.com.miretec.merchant.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import merchant.menu.databinding.TwoTextViewBinding
import sharedresources.Colors
import ui.richtext.RichTextFormatter

class MerchantWithoutRatingView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding = TwoTextViewBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * A null value is shown as an empty string.
   */
  var tvIsNew: String? = null
    set(value) {
      field = value
      binding.primaryText.text = RichTextFormatter.format(value.orEmpty())
    }

  /**
   * The initializer fills only the backing field without running the setter, so the text keeps its
   * layout color until this is assigned.
   */
  var tvIsNewColor: Int = Colors.textDefault
    set(value) {
      field = value
      binding.primaryText.setTextColor(value)
    }
}
