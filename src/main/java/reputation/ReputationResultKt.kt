package reputation

/**
 * The when has no else, so adding a ReputationResult subclass stops compilation until it gets a
 * branch here.
 */
internal fun ReputationResult.extractErrorMessage(): String? {
    return when (this) {
        is ReputationResult.NetworkError -> this.errorDescription
        is ReputationResult.NotFound -> this.httpMessage
    }
}
