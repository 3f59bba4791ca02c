/*
 * Callbacks that report a flow's loading state, close and retry.
 */
package app.feature.ep1

interface OtpFlowListener {

    fun setLoading(isLoading: Boolean)

    fun onClose()

    fun onRetry()
}
