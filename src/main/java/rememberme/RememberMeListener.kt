/*
 * Callbacks for a confirm or a dismiss outcome, each taking no arguments.
 */
package rememberme

interface RememberMeListener {

    fun onConfirm()

    fun onDismiss()
}
