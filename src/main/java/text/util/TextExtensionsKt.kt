/*
 * Returns the first non-null of message, errorDescription and localizedMessage, else an empty
 * string.
 */
package text.util

import errors.ErrorModel

fun ErrorModel.NetworkError.resolveText(): String {
    return message ?: errorDescription ?: localizedMessage ?: ""
}
