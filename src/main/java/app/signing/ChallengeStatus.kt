package app.signing

import errors.ErrorModel

/**
 * A code of -1 counts as unresolved; every other code, including zero, counts as resolved.
 */
val ErrorModel.NetworkError.isResolved: Boolean
	get() = code != -1
