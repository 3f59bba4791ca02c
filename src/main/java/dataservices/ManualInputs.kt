/*
 * Appends an entry, labelled with the manual input's message, to the option list in place and
 * returns that same list. A null manual input leaves the list unchanged.
 */
package dataservices

import survey.ui.GenericManualInput
import survey.ui.InputOption

private fun MutableList<InputOption>.appendManualInput(genericManualInput: GenericManualInput?): MutableList<InputOption> {
    genericManualInput?.let {
        this += InputOption(text = genericManualInput.message)
    }

    return this
}

fun MutableList<InputOption>.withManualInput(genericManualInput: GenericManualInput?) =
    appendManualInput(genericManualInput)
