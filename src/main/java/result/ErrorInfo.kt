/*
 * Error variants that share a nullable domain and description.
 */
package result

sealed class ErrorInfo(val domain: String?, val description: String?) {
    class DetailedError(error: String?, description: String?) : ErrorInfo(error, description)
    /**
     * MessageError has no domain, and its message becomes the description.
     */
    class MessageError(message: String?) : ErrorInfo(null, message)
    class DescribedError(error: String?, description: String?) : ErrorInfo(error, description)
}
