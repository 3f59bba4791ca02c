/*
 * Stateless singleton failure for a log-list.zip whose log-list.sig entry is too large.
 */
package loglist

import loglist.errors.LogListErrors

internal object ZipSigTooLarge : LogListErrors.Failure() {
    override fun toString() = "log-list.zip contains too large log-list.sig file"
}
