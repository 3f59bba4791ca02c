package br.com.miretec.webservice.response.result.http

import app.result2.Result2

/**
 * The body of a call that succeeded over HTTP. A failed call never becomes an HttpResult: its
 * NetworkException is thrown instead, for the caller to catch.
 */
class HttpResult<out T>(val response: T)

/**
 * Success gives its value as the response; Failure throws its NetworkException.
 */
fun <T : Any> Result2<T, NetworkException>.toHttpResult(): HttpResult<T> =
    when (this) {
        is Result2.Success -> HttpResult(value)
        is Result2.Failure -> throw value
    }
