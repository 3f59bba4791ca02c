/*
 * A like/dislike review view with a subject text and an image that reflects the choice, returned
 * as its own ViewProvider view. Both constructors show the neutral image. selectPositive or
 * selectNegative marks one button as selected, clears the other and swaps in the matching image.
 * The click listeners only call the assigned callbacks and change no selection, so a caller must
 * call a select method itself.
 */
package br.com.miretec.chat.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.views.ViewProvider
import app.binding2.ReviewButtonsBinding
import app.ui.attrs.setDebouncedClickListener
import res.R

class ResolutionReviewWidget : ConstraintLayout, ViewProvider {
    /**
     * Inflated with this view as its parent, so the layout's views are attached directly to the
     * widget.
     */
    private val binding = ReviewButtonsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read only by showNeutral, which runs only in the constructors, so assigning a new value
     * later does not change the displayed image.
     */
    @DrawableRes
    var neutralReview: Int = R.drawable.chat_review_neutral

    @DrawableRes
    var positiveReviewImage: Int = R.drawable.chat_review_positive

    @DrawableRes
    var negativeReviewImage: Int = R.drawable.chat_review_negative
    var title: String? = null
        set(value) {
            field = value
            // A null title clears the text instead of showing the word null.
            binding.subjectTextView.text = title.orEmpty()
        }
    var likeBtnClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            // A click is passed on only if none came in the previous 150 ms, and assigning null
            // makes later clicks do nothing.
            binding.firstButton.setDebouncedClickListener(150L) { value?.invoke() }
        }
    var dislikeBtnClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            binding.secondButton.setDebouncedClickListener(150L) { value?.invoke() }
        }

    constructor(context: Context) : super(context) {
        showNeutral()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        showNeutral()
    }

    private fun setReviewImage(@DrawableRes res: Int) {
        // Resolves the drawable with the current theme, so themed attributes inside it take the
        // widget's theme.
        binding.subjectLogoView.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                res,
                context.theme
            )
        )
    }

    fun selectNegative() {
        // The second button is the dislike button, and exactly one button is left selected after
        // either select method.
        binding.secondButton.isSelected = true
        binding.firstButton.isSelected = false
        setReviewImage(negativeReviewImage)
    }

    fun selectPositive() {
        binding.secondButton.isSelected = false
        binding.firstButton.isSelected = true
        setReviewImage(positiveReviewImage)
    }

    private fun showNeutral() {
        setReviewImage(neutralReview)
    }

    override fun getView(): View = this
}
