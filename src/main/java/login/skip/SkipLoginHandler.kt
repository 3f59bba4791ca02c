/*
 * Exposes one action that marks login as skipped, without callers touching its storage.
 */
package login.skip

interface SkipLoginHandler {
    fun skipLogin()
}
