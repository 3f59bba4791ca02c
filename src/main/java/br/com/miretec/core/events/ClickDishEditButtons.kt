/*
 * Lists the choices for the dish edit buttons, nested in a class that serves as a namespace.
 */
package br.com.miretec.core.events

class ClickDishEditButtons {

    enum class Option(val value: String) {
        REMOVE_ITEM("Remove Item"),
        UPDATE_ITEM("Update Item")
    }
}
