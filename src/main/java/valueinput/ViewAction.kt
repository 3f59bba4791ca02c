package valueinput

sealed class ViewAction {
    /** The user picked [value] in the value selector dialog. */
    class ValueSelected(val value: String) : ViewAction()
}
