/*
 * Shows the numbers 1 to max as tappable items in this LinearLayout, with a weighted Space between
 * each pair so the items spread out. numbersList holds only the items, while the child views
 * alternate items and spaces. A tap selects one item and notifies the listener only while editable
 * is true. setSelectedNumber selects an item without notifying.
 */
package br.com.miretec.toolkit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import br.com.miretec.databinding.NumericalBarItemBinding

class NumericalSeekBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var listener: OnNumberChangeListener? = null
    private val numbersList = ArrayList<View>()
    /**
     * The init block builds the bar with this default, because attrs are not read for it.
     */
    private var max: Int = 10
    var editable: Boolean = true

    init {
        updateViews()
    }

    fun setMax(max: Int) {
        this.max = max
        updateViews()
    }

    /**
     * Rebuilds every child view, so setMax clears any selection; a max below 1 leaves the bar
     * empty.
     */
    private fun updateViews() {
        removeAllViews()
        numbersList.clear()
        for (number in 1..max) {
            val item = generateIndividualNumber(context, number)
            if (number != 1) {
                val space = Space(context)
                space.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f)
                addView(space)
            }
            addView(item)
            numbersList.add(item)
        }
    }

    private fun generateIndividualNumber(context: Context, number: Int): TextView {
        val binding = NumericalBarItemBinding.inflate(LayoutInflater.from(context), this, false)
        // Each click handler captures its own number, so the listener receives 1-based values.
        binding.item.setOnClickListener { view ->
            if (editable) {
                unSelectAllNumbers()
                view.isSelected = true
                listener?.onNumberChanged(number)
            }
        }
        return binding.item.apply {
            text = number.toString()
        }
    }

    fun setSelectedNumber(position: Int) {
        // Accepts 1 to numbersList.size; any other value is ignored.
        if (position <= 0 || position > numbersList.size) return
        // Numbers and spaces alternate, so the n-th number sits at child index (n - 1) * 2
        getChildAt((position - 1) * 2)?.let { view ->
            unSelectAllNumbers()
            view.isSelected = true
        }
    }

    private fun unSelectAllNumbers() {
        numbersList.forEach { it.isSelected = false }
    }

    fun setOnNumberChangedListener(listener: OnNumberChangeListener) {
        this.listener = listener
    }

    interface OnNumberChangeListener {
        fun onNumberChanged(number: Int)
    }
}
