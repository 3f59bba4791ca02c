/*
 * Binds an informative text item's title and subtitle into the header layout through
 * renderTextField. The header binding is nullable, so when the header is absent the helper
 * receives null fields.
 */
package br.com.miretec.order.view

import br.com.miretec.core.model.SurveyQuestionInformativeText
import br.com.miretec.databinding.SurveyQuestionHeaderBinding

class SurveyQuestionHeaderViewHolder(val binding: SurveyQuestionHeaderBinding, adapter: OrderEvaluateAdapter)
    : OrderEvaluateAdapterViewHolder<SurveyQuestionInformativeText>(binding.root, adapter) {

    override fun onBind(value: SurveyQuestionInformativeText) {
        renderTextField(binding.header?.title, value.title)
        renderTextField(binding.header?.subtitle, value.subtitle)
    }
}
