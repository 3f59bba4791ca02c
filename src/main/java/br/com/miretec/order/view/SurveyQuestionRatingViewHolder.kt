/*
 * Shows a single-answer rating question as a star bar, with one star per option and the filled
 * count standing for the chosen option's position. Subclasses supply the views, and each star
 * change writes the answer back to the question and tells the adapter.
 */
package br.com.miretec.order.view

import android.view.View
import android.widget.TextView
import br.com.miretec.core.model.SurveyQuestionRating
import br.com.miretec.toolkit.RatingBar

abstract class SurveyQuestionRatingViewHolder(
    rootView: View,
    private val titleField: TextView?,
    private val subtitleField: TextView?,
    private val ratingBarField: RatingBar,
    adapter: OrderEvaluateAdapter
) : OrderEvaluateAdapterViewHolder<SurveyQuestionRating>(rootView, adapter) {

    init {
        ratingBarField.editable = adapter.evaluating
        ratingBarField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                adapter.scrollItemToTop(adapterPosition)
            }
        }
    }

    override fun onBind(value: SurveyQuestionRating) {
        renderTextField(titleField, value.title)
        subtitleField?.let { renderTextField(it, value.subtitle) }

        ratingBarField.numStars = value.options.size

        val answer = value.answer.getOrNull(0)
        // Options are matched by value, so a missing answer or one with no matching option leaves
        // the index null and no stars filled.
        val answerOptionIndex = (0 until value.options.size).find {
            value.options[it].value == answer?.value
        }
        // Example: an answer equal to the third option's value gives index 2 and progress 3.
        ratingBarField.progress = answerOptionIndex?.let { it + 1 } ?: 0

        ratingBarField.setOnValueChangeListener {
            ratingBarField.requestFocus()
            // A progress of 0, or one with no option at that position, sets the answer to an empty
            // list.
            value.answer = ratingBarField.progress.takeIf { progress ->
                progress > 0
            }?.let { answerOptionIndex ->
                value.options.getOrNull(answerOptionIndex - 1)
            }?.let {
                listOf(it)
            } ?: emptyList()

            adapter.notifySurveyFieldUpdated(value, value.answer)
        }
    }
}
