/*
 * Stateless singleton failure whose toString says that log-list.json is too large.
 */
package loglist

import loglist.errors.LogListErrors

internal object LogListJsonTooLarge : LogListErrors.Failure() {
    override fun toString() = "log-list.json is too large"
}
