/*
 * Holds an HTTP status code, OkHttp headers and a nullable parsed body.
 */
package br.com.miretec.webservice.response

import okhttp3.Headers

class SimpleResponse<T>(
    val code: Int,
    val headers: Headers,
    val content: T?
)
