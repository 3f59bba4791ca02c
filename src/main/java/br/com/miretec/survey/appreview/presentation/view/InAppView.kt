/*
 * Shows a survey form inside this LinearLayout. It fills the icon, titles and button descriptions
 * from XML attributes, and a mode attribute picks which sections are visible. The init block reads
 * the styled attributes once and passes the same TypedArray to applyMode, and through it to
 * showInputOptions, before recycling it, so those helpers only work during construction. Clicks go
 * to the optional listener, and inputFeedback reads the typed comment on demand.
 */
package br.com.miretec.survey.appreview.presentation.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.survey.databinding.SurveyFormBinding
import survey.R

class InAppView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet
) : LinearLayout(context, attributes) {

    /**
     * Declared above init so the views exist when init fills them; attachToRoot true makes the
     * form a child of this view.
     */
    private val binding = SurveyFormBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Reads the field's current text on every access.
     */
    val inputFeedback get() = binding.commentInput.text.toString()
    /**
     * While null, each click handler's safe call does nothing.
     */
    var listener: Listener? = null

    init {
        val attr = context.obtainStyledAttributes(attributes, R.styleable.InAppView)

        attr.apply {
            binding.iconView.setImageDrawable(getDrawable(R.styleable.InAppView_image))
            binding.footerTitleView.text = getString(R.styleable.InAppView_footerTitle)
            binding.titleView.text = getString(R.styleable.InAppView_title)
            binding.confirmButton.contentDescription = getString(R.styleable.InAppView_confirmDescription)
            binding.cancelButton.contentDescription = getString(R.styleable.InAppView_cancelDescription)
            binding.closeButton.contentDescription = getString(R.styleable.InAppView_skipDescription)
        }
        with(binding) {
            commentCounter.setOnClickListener(::onConfirmClick)
            commentLabel.setOnClickListener(::onCancelClick)
            closeButton.setOnClickListener(::onSkipClick)
            cancelButton.setOnClickListener(::onPositiveClick)
            confirmButton.setOnClickListener(::onNegativeClick)
        }
        // Must run before recycle, because it reads the mode and button texts from the same
        // TypedArray.
        applyMode(attr)
        attr.recycle()
    }

    private fun showInputOptions(attrs: TypedArray) {
        with(binding) {
            commentLayout.visibility = View.VISIBLE
            commentCounter.text = attrs.getString(R.styleable.InAppView_positiveText)
            commentLabel.text = attrs.getString(R.styleable.InAppView_negativeText)
            // Defaults to false, so the label view stays hidden unless the attribute is set.
            val showNegative = attrs.getBoolean(R.styleable.InAppView_showNegativeButton, false)
            commentLabel.visibility = if (showNegative) View.VISIBLE else View.GONE
        }
    }

    /**
     * An absent mode counts as 0 and shows only the footer. Mode 1 shows the comment section
     * without its text input. Any other value, e.g. 2, shows the section and leaves commentInput
     * as inflated.
     */
    private fun applyMode(attrs: TypedArray) {
        with(binding) {
            when (attrs.getInt(R.styleable.InAppView_mode, 0)) {
                0 -> {
                    footerLayout.visibility = View.VISIBLE
                    commentLayout.visibility = View.GONE
                }
                1 -> {
                    footerLayout.visibility = View.GONE
                    commentInput.visibility = View.GONE
                    showInputOptions(attrs)
                }
                else -> {
                    footerLayout.visibility = View.GONE
                    commentLayout.visibility = View.VISIBLE
                    showInputOptions(attrs)
                }
            }
        }
    }

    private fun onConfirmClick(view: View) = listener?.onConfirm()
    private fun onCancelClick(view: View) = listener?.onCancel()
    private fun onSkipClick(view: View) = listener?.onSkip()
    private fun onPositiveClick(view: View) = listener?.onConfirm()
    private fun onNegativeClick(view: View) = listener?.onCancel()

    interface Listener {
        fun onConfirm()
        fun onCancel()
        fun onSkip()
    }

    companion object
}
