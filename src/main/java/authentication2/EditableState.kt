/*
 * Two singleton states whose toString returns a fixed lowercase label.
 */
package authentication2

sealed class EditableState {
  object Editable : EditableState() {
    override fun toString() = "editable"
  }

  object NotEditable : EditableState() {
    override fun toString() = "notEditable"
  }

}
