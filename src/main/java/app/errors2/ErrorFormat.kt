/*
 * Renders a network error as its code in brackets and then its message, with "None" for a null
 * message.
 */
package app.errors2

import errors.ErrorModel

fun ErrorModel.NetworkError.format(): String {
    return "[${ this.code }] ${ this.message ?: "None" }"
}
