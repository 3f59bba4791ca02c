/*
 * Binds the survey's submit button row. Clicks always go to the optional callback passed at
 * construction, and each bind restyles the button from the adapter's submissionEnabled and loading
 * flags.
 */
package br.com.miretec.order.view

import android.support.v4.content.ContextCompat
import br.com.miretec.R
import br.com.miretec.databinding.SurveyItemSubmitButtonBinding

class SurveyItemSubmitButtonViewHolder(val binding: SurveyItemSubmitButtonBinding, adapter: OrderEvaluateAdapter,
                                       private val onSubmitButtonClick: (() -> Unit)?) : OrderEvaluateAdapterViewHolder<Unit>(binding.root, adapter) {

    init {
        binding.evaluateButton.setOnClickListener { onSubmitButtonClick?.invoke() }
    }

    override fun onBind(value: Unit) {
        with(binding.evaluateButton) {
            isActivated = adapter.submissionEnabled
            setLoading(adapter.loading)

            // When submission is disabled, a plain light grey colour replaces the red selector
            // drawable, so no pressed-state background is drawn.
            if (adapter.submissionEnabled) {
                setBackgroundResource(R.drawable.selector_button_red_background)
            } else {
                setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey))
    }

        }
    }
}
