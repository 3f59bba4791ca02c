package analytics5

/**
 * Various kinds of errors that could happen.
 */
 enum class ErrorKind {
    /**
     * Passed as the errorType of the splash screen callback event.
     */
    GENERIC_ERROR,
    NETWORK_ERROR,
    STORE_NOT_FOUND
}
