package app.result

import errors.ErrorModel

/**
 * A failed call's error, as the data layer hands it to the mappers that turn it into a
 * feature's own error.
 */
data class ErrorResult(val error: ErrorModel)
