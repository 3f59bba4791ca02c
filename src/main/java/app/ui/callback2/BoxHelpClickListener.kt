/*
 * Single callback fired when the box help element is clicked.
 */
package app.ui.callback2

interface BoxHelpClickListener {
    fun onBoxHelpClick()
}
