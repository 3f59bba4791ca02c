/*
 * Binds a rating question to a numeric seek bar. The constructor records the bar's default item
 * size, text size and progress, so each bind can restore them on a recycled row. bindQuestion sets
 * the range from the question and restores any saved numeric answer. It also installs a listener
 * that maps each chosen number back to the matching option and reports it to the adapter.
 */
package app.injection.evaluate

import app.chat.databinding.SeekBarBinding
import app.resources.ids5.DimenIds
import app.ui.bindingRootContext
import br.com.miretec.core.toolkit.NumericalSeekBar
import survey4.RatingQuestion

class NumericalViewHolder(val binding: SeekBarBinding, adapter : Adapter) : BaseViewHolder<RatingQuestion>(binding.root, adapter) {
    /**
     * Captured before any bind changes them, so later binds can put them back.
     */
    private val defaultItemSize = binding.seekBar.itemSize
    private val defaultItemTextSize = binding.seekBar.itemTextSize
    private val defaultProgress = binding.seekBar.progress
    init {
        binding.seekBar.editable = adapter.evaluating
        binding.seekBar.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                adapter.scrollTo(adapterPosition)
            }
        }
    }

    fun bindQuestion(value: RatingQuestion) {
        bindText(binding.surveyQuestionTitle.secondText, value.title)
        bindText(binding.surveyQuestionTitle.firstText, value.subtitle)

        // Replaced on every bind, so the listener always writes into the question currently shown.
        binding.seekBar.setOnNumberChangedListener(object : NumericalSeekBar.OnNumberChangedListener {
            override fun onNumberChanged(number: Int) {
                binding.seekBar.requestFocus()
                // Option values that are not integers map to -1. For example, picking 7 selects
                // the option whose value is "7", and no match leaves the answer empty.
                val selectedOption = value.options.find { it.value.toIntOrNull() ?: -1 == number }
                value.answer = selectedOption?.let { listOf(it) } ?: emptyList()

                adapter.updateAnswer(value, value.answer)
            }
        })
        binding.seekBar.max = value.getLastValue()
        val firstValue = value.getFirstValue()
        binding.seekBar.startIndex = firstValue
        // A scale starting at 0 uses the dimension resources. Any other start restores the sizes
        // recorded at construction, so a recycled row doesn't keep them.
        if (firstValue == 0) {
            binding.seekBar.itemSize = binding.bindingRootContext.resources.getDimensionPixelSize(DimenIds.FIRST_DIMEN)
            binding.seekBar.itemTextSize = binding.bindingRootContext.resources.getDimensionPixelSize(DimenIds.SECOND_DIMEN)
        } else {
            binding.seekBar.itemSize = defaultItemSize
            binding.seekBar.itemTextSize = defaultItemTextSize
        }

        // A missing or non-numeric saved answer becomes -1 and takes the default-progress branch.
        val answer = value.answer.getOrNull(0)?.value?.toIntOrNull()
        val selectedValue = if (answer != null) answer else -1
        if (selectedValue != -1) {
            binding.seekBar.progress = selectedValue
            // The restored answer is reported to the adapter again on every bind.
            adapter.updateAnswer(value, value.answer)
        } else {
            binding.seekBar.progress = defaultProgress
            // An out-of-range progress keeps the old selection, so the recycled row's items are
            // cleared here.
            for (i in 0 until binding.seekBar.childCount) {
                binding.seekBar.getChildAt(i).isSelected = false
            }
        }
    }
}
