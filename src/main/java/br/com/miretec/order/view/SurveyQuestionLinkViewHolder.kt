/*
 * Shows an informative survey entry by rendering its title into one message field, and it never
 * stores an answer.
 */
package br.com.miretec.order.view

import br.com.miretec.core.model.SurveyQuestionInformativeText
import br.com.miretec.databinding.SurveyQuestionLinkBinding

class SurveyQuestionLinkViewHolder(val binding: SurveyQuestionLinkBinding, adapter: OrderEvaluateAdapter) :
    OrderEvaluateAdapterViewHolder<SurveyQuestionInformativeText>(binding.root, adapter) {

    override fun onBind(value: SurveyQuestionInformativeText) {
        binding.message.renderTextField(value.title)
    }
}
