/*
 * Shows a free-text survey question in an edit field with a live character counter, and stores
 * each edit back on the bound question as its only answer option. The holder reuses one
 * TextWatcher: onBind points it at the current question and limit and then attaches it, and
 * onViewRecycled removes it. TextView keeps its text listeners in a list, so binding again without
 * onViewRecycled in between registers the same watcher a second time.
 */
package br.com.miretec.order.view

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import br.com.miretec.core.model.SurveyQuestionInputText
import br.com.miretec.core.model.SurveyQuestionOption
import br.com.miretec.databinding.SurveyQuestionInputTextBinding
import br.com.miretec.toolkit.hideSoftInput

class SurveyQuestionInputViewHolder(
    val binding: SurveyQuestionInputTextBinding,
    adapter: OrderEvaluateAdapter
) :
    OrderEvaluateAdapterViewHolder<SurveyQuestionInputText>(binding.root, adapter) {

    /**
     * Shared across binds. Until onBind fills its fields, an edit only redraws the counter.
     */
    private val textWatcher = object : TextWatcher {
        var maxSize: Long? = null

        var value: SurveyQuestionInputText? = null

        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.counter.text = "${s?.length ?: 0}/${maxSize ?: "*"}"
            // A non-empty blank description replaces the counter text that a screen reader would
            // otherwise speak.
            binding.counter.contentDescription = " "

            value?.let {
                // The typed text is wrapped as a one-element answer whose first argument is null
                // and whose other two fields both hold the text.
                it.answer = listOf(SurveyQuestionOption(null, s.toString(), s.toString()))
                adapter.notifySurveyFieldUpdated(it, it.answer)
            }
        }

    }

    init {
        with(binding.comment) {
            setHorizontallyScrolling(false)
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            // Losing focus hides the keyboard, and gaining focus asks the adapter to scroll this
            // row to the top.
            onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) view.hideSoftInput()
                else adapter.scrollItemToTop(adapterPosition)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(value: SurveyQuestionInputText) {
        val message = value.answer.getOrNull(0)?.value

        binding.comment.filters = arrayOf(InputFilter.LengthFilter(value.maxSize.toInt()))

        //reuse the text watcher and set the maxLength
        textWatcher.maxSize = value.maxSize
        textWatcher.value = value

        binding.counter.text = "0/${value.maxSize}"
        // The stored text is set before the watcher is attached, so loading it does not write the
        // answer back or notify the adapter.
        binding.comment.setText(message)
        binding.comment.addTextChangedListener(textWatcher)
        // The field can only be edited while the adapter is evaluating.
        binding.comment.isEnabled = adapter.evaluating
        // The counter is recomputed from the loaded text, so a stored "ok" with a limit of 50
        // shows "2/50".
        binding.counter.text = "${binding.comment.text?.length ?: 0}/${value.maxSize}"
        binding.counter.contentDescription = " "
    }

    fun onViewRecycled() {
        binding.comment.removeTextChangedListener(textWatcher)
    }
}
