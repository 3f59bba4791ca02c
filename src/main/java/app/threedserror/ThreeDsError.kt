package app.threedserror

/**
 * Why a 3DS step failed: the shopper challenge itself, or the parameters it was given.
 */
enum class ThreeDsError {
    THREE_DS_CHALLENGE_ERROR,
    INVALID_THREE_DS_PARAMS_ERROR
}
