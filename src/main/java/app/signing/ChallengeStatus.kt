package app.signing

import app.error.LoggedException
import errors.ErrorModel

/**
 * A code of -1 counts as unresolved; every other code, including zero, counts as resolved.
 */
val ErrorModel.NetworkError.isResolved: Boolean
	get() = code != -1

/** An error is handled when its throwable is a LoggedException, which logged itself when constructed. */
fun ErrorModel.NetworkError.isHandled(): Boolean = throwable is LoggedException
