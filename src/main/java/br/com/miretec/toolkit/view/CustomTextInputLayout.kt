/*
 * A TextInputLayout that takes its hint font from the hint text appearance and can align the error
 * message left, center or right. The constructors that take attributes read the alignment and
 * resolve the font path once. addView applies that font when an EditText child is attached.
 * setError re-aligns the error view on every call. It also switches the EditText's text color
 * between an error color and the colors it had before the first error.
 */
package br.com.miretec.toolkit.view

import android.content.Context
import android.content.res.ColorStateList
import android.support.design.widget.TextInputLayout
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewCompat
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import br.com.miretec.R

import uk.co.chrisjenx.calligraphy.CalligraphyConfig
import uk.co.chrisjenx.calligraphy.TypefaceUtils

class CustomTextInputLayout : TextInputLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getGravityValueFromAttrs(context, attrs, 0)
        setFontPath(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        getGravityValueFromAttrs(context, attrs, defStyleAttr)
        setFontPath(attrs)
    }

    /**
     * Font asset path found in the hint text appearance; it stays null after the context-only
     * constructor or when no path is found.
     */
    private var fontPath: String? = null
    /**
     * Alignment code read from XML: 1 centers, 2 aligns right, and any other value aligns left.
     */
    private var errorAlignment = 0
    /**
     * Text colors captured on the first setError call, so that a later null error can restore
     * them.
     */
    private var editTextColors: ColorStateList? = null

    private fun setFontPath(attrs: AttributeSet) {
        val attrId = CalligraphyConfig.get().attrId
        fontPath = pullHintFontPathFromTextAppearance(context, attrs, attrId)
    }

    private fun getGravityValueFromAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomTextInputLayout, defStyleAttr, 0)
        // Index 0 of the styleable holds the alignment; a missing attribute gives 0, which means
        // left.
        errorAlignment = array.getInt(0, 0)
        array.recycle()
    }

    private fun setErrorViewAlignment(gravity: Int) {
        // Runs after super.setError, and does nothing when the error view or its LinearLayout
        // params are absent.
        val errorView = findViewById<TextView>(R.id.textinput_error)
        val linearLayoutparams = errorView?.layoutParams as? LinearLayout.LayoutParams
        if (linearLayoutparams != null) {
            // 1 = center, 2 = right, anything else = left
            val layoutGravity = when (gravity) {
                1 -> Gravity.CENTER
                2 -> Gravity.RIGHT
                else -> Gravity.LEFT
            }
            linearLayoutparams.gravity = layoutGravity
            // Full width lets the gravity move the text within the row; for example, value 2
            // pushes a short message to the right edge.
            linearLayoutparams.width = LayoutParams.MATCH_PARENT
            errorView?.gravity = layoutGravity
            errorView?.layoutParams = linearLayoutparams
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is EditText) {
            ViewCompat.setLabelFor(this, child.id)
            setTypeface(TypefaceUtils.load(resources.assets, fontPath))
        }
    }

    override fun setError(error: CharSequence?) {
        super.setError(error)

        setErrorViewAlignment(errorAlignment)

        val editTextCompat = editText
        // Recorded only once, before any error color is applied, so the saved colors are the
        // original ones.
        if (editTextColors == null && editTextCompat != null) {
            editTextColors = editTextCompat.textColors
        }
        if (error == null) {
            editTextCompat?.setTextColor(editTextColors)
        } else {
            editTextCompat?.setTextColor(ContextCompat.getColor(context, R.color.ifood_red))
            editTextCompat?.announceForAccessibility(error)
        }
    }

    companion object {
        /**
         * Finds the path in two lookups: first the hintTextAppearance style id from attrs, then
         * attributeId inside that style. An attributeId of -1 skips both lookups and returns null.
         * Any exception while reading also returns null, and each TypedArray is recycled in
         * finally.
         */
        internal fun pullHintFontPathFromTextAppearance(context: Context, attrs: AttributeSet?, attributeId: Int): String? {
            if (attributeId != -1 && attrs != null) {
                val textAppearanceId =
                    context.obtainStyledAttributes(attrs, intArrayOf(R.attr.hintTextAppearance)).let {
                        try {
                            it?.getResourceId(0, -1) ?: -1
                        } catch (e: Exception) {
                            return null
                        } finally {
                            it?.recycle()
                        }
                    }
                return context.obtainStyledAttributes(textAppearanceId, intArrayOf(attributeId)).let {
                    try {
                        it?.getString(0)
                    } catch (e: Exception) {
                        return null
                    } finally {
                        it?.recycle()
                    }
                }
            }
            return null
        }
    }
}
