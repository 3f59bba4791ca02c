package errorhandling

import errors.ErrorModel

/**
 * Whether the server answered the failed call with an HTTP status.
 */
fun ErrorModel.NetworkError.isHttpError(): Boolean = code != null
