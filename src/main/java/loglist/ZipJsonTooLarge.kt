/*
 * Stateless singleton failure for a log-list.zip whose log-list.json entry is too large.
 */
package loglist

import loglist.errors.LogListErrors

internal object ZipJsonTooLarge : LogListErrors.Failure() {
    override fun toString() = "log-list.zip contains too large log-list.json file"
}
