package app.ui.util

import android.widget.NumberPicker

/**
 * Helpers for updating the values displayed by a [NumberPicker].
 */
object NumberPickerUtils {

    /**
     * @return a list with a single empty item when this list is null or empty, otherwise this list.
     */
    private fun List<String>?.orPlaceholder(): List<String> =
        when (this) {
            // emptyList equals any empty list, so both null and an empty list get the placeholder.
            null, emptyList<String>() -> listOf("")
            else -> this
        }

    /**
     * Replaces the displayed values with [newItems] when they differ from
     * the currently displayed [items]. A null or empty list is shown as a
     * single empty item.
     *
     * @param items the items that are currently being displayed.
     * @param newItems the new list of items to display.
     */
    @JvmStatic
    fun NumberPicker.updateDisplayedValues(items: List<String>?, newItems: List<String>?) {
        // Structural list equality: the same content does not reset the picker.
        if (newItems != items) {
            val itemsList = newItems.orPlaceholder()

            // Cleared before the range changes and set after it, so NumberPicker never indexes
            // displayed values shorter than its range.
            displayedValues = null

            minValue = 0
            // The placeholder keeps size at least 1, so maxValue is never negative.
            maxValue = (itemsList.size - 1).toInt().coerceAtLeast(0)

            displayedValues = itemsList.toTypedArray()

            // No wrapping around the min or max values.
            wrapSelectorWheel = false
        }
    }

    /**
     * Updates the picker with the given items and moves it to [newStartValue]
     * when the previous items had no non-blank entries and the new ones differ.
     *
     * @param oldItems the previous items that were being displayed.
     * @param newItems the new items to be displayed.
     * @param oldStartValue the old start value.
     * @param newStartValue the new picker start value.
     */
    @JvmStatic
    fun NumberPicker.updatePicker(oldItems: List<String>?, oldStartValue: Int, newItems: List<String>?, newStartValue: Int) {

        // Update picker items
        updateDisplayedValues(oldItems, newItems)

        // Determine if we should try to move the picker
        val initialValues = (oldItems ?: listOf())
            .filter { !it.isNullOrBlank() }

        val finalValues = (newItems ?: listOf())
            .filter { !it.isNullOrBlank() }

        // Move only when going from no items to some items
        if (initialValues.isEmpty() && initialValues != finalValues) {
            // Clamped so the value stays within the new range.
            value = newStartValue
                .coerceAtLeast(minValue)
                .coerceAtMost(maxValue)
        }
    }
}
