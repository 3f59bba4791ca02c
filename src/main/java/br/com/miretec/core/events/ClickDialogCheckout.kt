/*
 * Lists the options offered by the checkout item dialog, with the class serving as a namespace.
 */
package br.com.miretec.core.events

class ClickDialogCheckout {

    enum class Option(val value: String) {
        EDIT_ITEM("Edit Item"),
        ADD_OBSERVATION("Add Observation"),
        REMOVE_ITEM("Remove Item")
    }
}
