/*
 * Two-case outcome: a payload on success, or an exception on failure.
 */
package com.evvedex.movilepaysdk.toolkit

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error<out T>(val error: Exception) : Result<T>()

}
