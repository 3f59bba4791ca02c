/*
 * Holds a response's status code and its body text, null when absent.
 */
package com.drabeza.faster.sdk.services.http

data class HttpResponse(val code: Int, val body: String?)
