/*
 * Renders a network error as "[code] message", using "None" when message is null.
 */
package app.contact

import errors.ErrorModel

fun ErrorModel.NetworkError.format():String{
    val code = code
    val message = message ?: "None"
    return "[$code] $message"
}
