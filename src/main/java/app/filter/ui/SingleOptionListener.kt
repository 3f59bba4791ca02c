package app.filter.ui

import app.filter.SortOption

/**
 * Receives the sort option picked in a single-choice filter dialog; requestCode is the section id
 * given when the dialog was opened.
 */
interface SingleOptionListener {
    fun onSingleOptionSelected(selectedOption: SortOption, requestCode: String)
}
