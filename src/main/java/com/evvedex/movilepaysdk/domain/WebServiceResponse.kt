/*
 * Raw call result: success flag, body as a string-keyed map, error code and HTTP status.
 */
package com.evvedex.movilepaysdk.domain

class WebServiceResponse(
        val isSuccessful: Boolean,
        val message: String? = null,
        val data: Map<String, Any>? = null,
        val errorCode: Int? = null,
        val httpCode: Int? = null
)
