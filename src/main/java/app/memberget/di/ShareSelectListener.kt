/*
 * Callback contract for reporting the selected share option as a string.
 */
package app.memberget.di

interface ShareSelectListener {
    fun onSelect(option: String)
}
