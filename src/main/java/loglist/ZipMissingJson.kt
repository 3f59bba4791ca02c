/*
 * Stateless singleton failure for a log-list.zip that has no log-list.json entry.
 */
package loglist

import loglist.errors.LogListErrors

internal object ZipMissingJson : LogListErrors.Failure() {
    override fun toString() = "log-list.zip missing log-list.json file"
}
