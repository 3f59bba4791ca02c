/*
 * Lists the four HTTP verbs a Request can carry.
 */
package com.drabeza.faster.sdk.analytics.model.requests

enum class HttpMethod {
    GET, PUT, POST,  DELETE
}
