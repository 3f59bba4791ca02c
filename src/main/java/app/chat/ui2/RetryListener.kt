/*
 * Parameterless callback asking the host to retry an action.
 */
package app.chat.ui2

interface RetryListener {
    fun onRetry()
}
