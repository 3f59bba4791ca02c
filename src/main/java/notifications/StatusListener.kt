/*
 * Callback contract that receives a title and message for each of three outcomes: success, failure
 * or dismissal.
 */
package notifications

interface StatusListener {
    fun onSuccess(title: String, message: String)
    fun onFailure(title: String, message: String)
    fun onDismiss(title: String, message: String)
}
