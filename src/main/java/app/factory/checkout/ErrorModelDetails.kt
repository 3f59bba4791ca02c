package app.factory.checkout

import errors.ErrorModel

/**
 * The text the office screens log for a failure: the server's message where the error carries
 * one, the offending fields or keys where it lists them, and the kind of failure otherwise.
 */
internal fun ErrorModel.details(): String? = when (this) {
    is ErrorModel.NetworkError -> message ?: code?.toString() ?: throwable?.message
    is ErrorModel.GenericError -> message
    is ErrorModel.Validation -> fields.joinToString()
    is ErrorModel.InvalidFields -> errorKeys.joinToString()
    is ErrorModel.Unknown -> errors.joinToString()
    else -> this::class.java.simpleName
}
