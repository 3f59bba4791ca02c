/*
 * Fills a header question's texts through the base holder's bindText: the title goes into the
 * second text view and the subtitle into the first.
 */
package app.injection.evaluate

import app.chat.databinding.SurveyFooterBinding
import survey4.HeaderQuestion

class TextHeaderViewHolder(
    private val binding: SurveyFooterBinding,
    adapter: Adapter
) : BaseViewHolder<HeaderQuestion>(binding.root, adapter) {

    fun bind(value: HeaderQuestion) {
        bindText(binding.surveyQuestionTitle?.secondText, value.title)
        bindText(binding.surveyQuestionTitle?.firstText, value.subtitle)
    }
}
