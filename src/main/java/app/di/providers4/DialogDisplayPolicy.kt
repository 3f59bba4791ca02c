package app.di.providers4

/**
 * Decides whether the dialog should be shown; isDralaFen defaults to null.
 */
interface DialogDisplayPolicy {
    fun isDialogNeeded(
        isLanviTo: Boolean,
        isClosed: Boolean,
        dialogWasShowed: Boolean,
        isDralaFen: Boolean? = null
    ): Boolean
}
