/*
 * Binds a numeric-scale question to a seek bar whose positions map, in order, to the question's
 * options. Moving the bar stores the matching option as the single answer and notifies the
 * adapter. Bind restores the bar position from the stored answer's value.
 */
package br.com.miretec.order.view

import android.view.View
import br.com.miretec.core.model.SurveyQuestionNpsEvaluation
import br.com.miretec.databinding.SurveyQuestionNpsBinding
import br.com.miretec.toolkit.NumericalSeekBar

class SurveyQuestionNpsViewHolder(
    val binding: SurveyQuestionNpsBinding,
    adapter: OrderEvaluateAdapter
) : OrderEvaluateAdapterViewHolder<SurveyQuestionNpsEvaluation>(binding.root, adapter) {

    init {
        // This is read once at construction, so it follows the adapter's evaluating state at that
        // moment and not at later binds.
        binding.numericalSeekbar.isEditable = adapter.evaluating
        binding.numericalSeekbar.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                adapter.scrollItemToTop(adapterPosition)
            }
        }
    }

    override fun onBind(value: SurveyQuestionNpsEvaluation) {
        binding.header?.title.renderTextField(value.title)
        binding.header?.subtitle.renderTextField(value.subtitle)

        // The listener is replaced on every bind so that it writes to the question bound now.
        binding.numericalSeekbar.onNumberChangedListener = object : NumericalSeekBar.OnNumberChangeListener {
            override fun onNumberChanged(number: Int) {
                binding.numericalSeekbar.requestFocus()

                // Numbers are 1-based: 3 picks options[2], and a number outside 1 to size yields
                // an empty answer.
                value.answer = value.options.getOrNull(number - 1)?.let { listOf(it) } ?: emptyList()
                adapter.notifySurveyFieldUpdated(value, value.answer)
            }
        }

        binding.numericalSeekbar.max = value.options.size
        val selectedScore = value.options.indexOfFirst { option ->
            option.value == value.answer.getOrNull(0)?.value
        }
        if (selectedScore != -1) {
            // The index is 0-based while onNumberChanged treats numbers as 1-based, so shift it by one.
            binding.numericalSeekbar.selectedNumber = selectedScore + 1
            // A restored answer is reported to the adapter again, and when nothing matches, the
            // bar is left as it was and nothing is reported.
            adapter.notifySurveyFieldUpdated(value, value.answer)
        }
    }
}
