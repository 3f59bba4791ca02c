/*
 * Binds a choice question to a rating bar with one star per option. The bar's progress is the
 * 1-based position of the chosen option, with 0 meaning none. Each change maps back to that
 * option, becomes the question's answer and is reported to the adapter.
 */
package app.injection.evaluate

import android.view.View
import android.widget.TextView
import br.com.miretec.core.toolkit.RatingBar
import survey4.ChoiceQuestion

sealed class RatingViewHolder(rootView: View, private val titleField: TextView?, private val subtitleField: TextView?, private val ratingBarField: RatingBar, adapter: Adapter) :
    BaseViewHolder<ChoiceQuestion>(rootView, adapter) {

    init {
        // Editability is fixed when the holder is built, from the adapter's evaluating flag.
        ratingBarField.editable = adapter.evaluating
        ratingBarField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                adapter.scrollTo(adapterPosition)
            }
        }
    }

    fun bindQuestion(value: ChoiceQuestion) {
        bindText(titleField, value.title)
        // Some subclasses pass no subtitle view.
        if (subtitleField!=null)bindText(subtitleField, value.subtitle)
        ratingBarField.numStars = value.options.count()
        val answer = value.answer.getOrNull(0)?.value
        val selectedIndex = (0 until value.options.count()).find { index -> value.options[index].value == answer }
        // For example, a saved answer matching the third option gives progress 3, and no match
        // gives 0.
        ratingBarField.progress = if (selectedIndex != null) selectedIndex + 1 else 0
        ratingBarField.setOnValueChangeListener {
            ratingBarField.requestFocus()
            val progress = ratingBarField.progress
            // Progress 2 picks options[1]. Progress 0 or any position past the last option clears
            // the answer.
            val selectedOption = if (progress <= 0) null else value.options.getOrNull(progress - 1)
            value.answer = selectedOption?.let { listOf(it) } ?: emptyList()
            adapter.updateAnswer(value, value.answer)
        }
    }

}
