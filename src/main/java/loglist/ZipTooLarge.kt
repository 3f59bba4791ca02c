package loglist

import loglist.errors.LogListErrors

/**
 * Stateless singleton failure for a log-list.zip archive that is itself too large.
 */
internal object ZipTooLarge : LogListErrors.Failure() {
    override fun toString() = "log-list.zip is too large"
}
