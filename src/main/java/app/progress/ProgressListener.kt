/*
 * Callback pair: onProgress receives an integer progress value, and onComplete signals the end.
 */
package app.progress

interface ProgressListener {

    fun onProgress(progress: Int)

    fun onComplete()
}
