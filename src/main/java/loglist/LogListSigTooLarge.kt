/*
 * Stateless singleton failure whose toString says that log-list.sig is too large.
 */
package loglist

import loglist.errors.LogListErrors

internal object LogListSigTooLarge : LogListErrors.Failure() {
    override fun toString() = "log-list.sig is too large"
}
