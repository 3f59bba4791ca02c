/*
 * Stateless singleton failure for a log-list.zip that has no log-list.sig entry.
 */
package loglist

import loglist.errors.LogListErrors

internal object ZipMissingSig : LogListErrors.Failure() {
    override fun toString() = "log-list.zip missing log-list.sig file"
}
