/*
 * Binds a free-text comment question to an edit field with a live character counter. bindQuestion
 * sets the length limit, restores the saved answer and then attaches the inner CommentWatcher. On
 * every edit, the watcher updates the counter and writes the typed text back to the question and
 * the adapter. One watcher exists per holder and is re-pointed at each new question. unbindWatcher
 * detaches it, so each bindQuestion call should be paired with an unbind, leaving only one
 * listener on the field.
 */
package app.injection.evaluate

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import app.chat.databinding.CommentInputBinding
import app.resources.ids5.StringIds
import app.ui.attrs.hideKeyboard
import app.ui.getItemResources
import survey4.CommentQuestion
import survey4.Option

class InputViewHolder(val binding: CommentInputBinding, adapter : Adapter) : BaseViewHolder<CommentQuestion>(binding.root, adapter) {

    /**
     * Reused across binds, so removeTextChangedListener in unbindWatcher can find the same
     * instance that bindQuestion added.
     */
    private val watcher = CommentWatcher(adapter)

    init {
        binding.commentEdit.apply {
            // With no horizontal scrolling and a raw text input type, long comments wrap over
            // several lines while the keyboard offers a Done action.
            setHorizontallyScrolling(false)
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }

        // Losing focus hides the keyboard, and gaining it asks the adapter to scroll to this row.
        binding.commentEdit.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) view.hideKeyboard()
            else adapter.scrollTo(adapterPosition)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindQuestion(value: CommentQuestion) {

        val answer = value.answer.getOrNull(0)?.value

        // The filter is set before setText, so the restored answer is held to maxSize as well as
        // typed or pasted text.
        binding.commentEdit.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(value.maxSize.toInt()))

        watcher.setMaxLength(value.maxSize)
        watcher.setBoundItem(value)
        binding.hintLabel.text = ("0/" + value.maxSize)
        // The saved answer is set while the watcher is detached, so restoring it does not report
        // an edit back to the adapter.
        binding.commentEdit.setText(answer)
        binding.commentEdit.addTextChangedListener(watcher)
        binding.commentEdit.isEnabled = adapter.evaluating
        // The counter reflects the restored text. For example, a saved "hello" with maxSize 200
        // shows "5/200".
        binding.hintLabel.text = (binding.commentEdit.text?.length ?: 0).toString() + "/" + value.maxSize

        binding.commentEdit.hint = (value.subtitle ?: getItemResources().getString(StringIds.COMMENT_HINT))
        binding.hintLabel.contentDescription = " "
    }

    fun unbindWatcher() {
        binding.commentEdit.removeTextChangedListener(watcher)
    }

    inner class CommentWatcher(private val adapter : Adapter) : TextWatcher {

        private var boundItem: CommentQuestion? = null
        private var maxLength: Long? = null

        override fun afterTextChanged(editable: Editable?) {
            // do nothing
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // do nothing
        }

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            val len = text?.length ?: 0
            binding.hintLabel.text = ("$len/" + (maxLength ?: "*"))
            binding.hintLabel.contentDescription = " "
            boundItem?.let {
                // Blank or whitespace-only text saves an empty answer instead of an option.
                if (text.isNullOrBlank()) {
                    adapter.updateAnswer(it, emptyList());
                } else {
                    // Otherwise the whole text becomes the single answer Option, built from the
                    // question id and the text.
                    it.answer = listOf(Option(boundItem?.id, text.toString(), text.toString()))
                    adapter.updateAnswer(it, it.answer)
                }
            }
        }

        fun setBoundItem(item: CommentQuestion) {
            boundItem = item
        }

        fun setMaxLength(maxLength: Long?) {
            this.maxLength = maxLength
        }
    }
}
