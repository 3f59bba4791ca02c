package app.jaldatec

import errors.ErrorModel

/**
 * Failure of the JaldaTec availability call, wrapping the network error it came from.
 */
data class JaldaTecError(val error: ErrorModel.NetworkError)
