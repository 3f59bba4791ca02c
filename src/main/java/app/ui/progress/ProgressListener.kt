/*
 * Callbacks for a progress display, covering progress updates and dismissal.
 */
package app.ui.progress

internal interface ProgressListener {
    fun onDismissed()

    fun updateProgress(progress: Int)
}
