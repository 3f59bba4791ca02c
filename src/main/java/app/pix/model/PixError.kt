package app.pix.model

import errors.ErrorModel

/**
 * Why a Pix status could not be read: the polling time ran out, or the request failed.
 */
sealed class PixError {
    object Timeout : PixError()
    data class Network(val error: ErrorModel.NetworkError) : PixError()
}
