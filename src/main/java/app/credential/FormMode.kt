/*
 * Two singleton form modes, edit and add, whose toString returns the lowercase names "edit" and
 * "add".
 */
package app.credential

sealed class FormMode {
    object EditMode : FormMode() {
        override fun toString(): String {
            return "edit"
        }
    }

    object AddMode : FormMode() {
        override fun toString(): String {
            return "add"
        }
    }

    companion object
}
