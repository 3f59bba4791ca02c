package app.ui.seekdialog

/**
 * What a seek bar review dialog runs once the user has sent a score.
 */
interface SeekDialogAction {
    fun execute()
}
