package home2

import errors.ErrorModel

/**
 * The home or its section was requested and the call failed; error is what the call returned.
 */
data class HomeFailure(val error: ErrorModel) : HomeError()
