/*
 * A LinearLayout that shows a title and an optional quantity from ChipBinding. Setting quantity to
 * null hides it; setting it to 3 shows "(3)".
 */
package br.com.miretec.toolkit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import br.com.miretec.R
import br.com.miretec.databinding.ChipBinding

class Chip : LinearLayout {

    /**
     * This initializer runs before each constructor body, so binding already exists when init is
     * called.
     */
    private val binding = ChipBinding.inflate(LayoutInflater.from(context), this, true)

    var quantity: Int? = null
        set(value) {
            field = value
            if (value != null) {
                binding.quantity.visibility = VISIBLE
                binding.quantity.text = "($value)"
            } else {
                binding.quantity.visibility = GONE
            }
        }

    var title: String? = null
        set(value) {
            field = value
            binding.title.text = value
        }

    constructor(context: Context) : super(context) {
        init(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    /**
     * Writes text straight to the views, not through the title and quantity setters. Those fields
     * stay null, and quantity's visibility is left as the layout sets it.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // raw indices into R.styleable.Chip
        val array = context.obtainStyledAttributes(attrs, R.styleable.Chip, defStyleAttr, 0)
        // Both flags default to false when the attribute is absent; missing strings give null
        // text.
        isActivated = array.getBoolean(22, false)
        isEnabled = array.getBoolean(20, false)
        binding.title.text = array.getString(23)
        binding.quantity.text = array.getString(21)
        array.recycle()
    }
}
