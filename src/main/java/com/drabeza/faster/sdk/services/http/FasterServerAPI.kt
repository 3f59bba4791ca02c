/*
 * Lists the relative paths and HTTP methods of the server endpoints. OkHttpClient.send appends a
 * path to the configured base URL exactly as given, so {id} placeholders must be replaced before a
 * Request is built.
 */
package com.drabeza.faster.sdk.services.http

import com.drabeza.faster.sdk.analytics.model.requests.HttpMethod

object FasterServerAPI {

    const val HEALTH_PATH = "health"
    val HEALTH_METHOD = HttpMethod.GET

    /**
     * Create and get device share one path and differ only by method.
     */
    const val CREATE_DEVICE_PATH = "v1/device"
    val CREATE_DEVICE_METHOD = HttpMethod.POST

    const val GET_DEVICE_PATH = "v1/device"
    val GET_DEVICE_METHOD = HttpMethod.GET

    const val UPDATE_DEVICE_PATH = "v1/device/{id}"
    val UPDATE_DEVICE_METHOD = HttpMethod.PUT

    var CREATE_SESSION_PATH = "v1/session"
        private set
    val CREATE_SESSION_METHOD = HttpMethod.POST

    const val GET_SESSION_PATH = "v1/session"
    val GET_SESSION_METHOD = HttpMethod.GET

    var UPDATE_SESSION_PATH = "v1/session/{id}"
        private set
    val UPDATE_SESSION_METHOD = HttpMethod.PUT


    const val CLOSE_SESSION_PATH = "v1/session/{id}/close"
    val CLOSE_SESSION_METHOD = HttpMethod.POST

    const val TRACK_EVENTS_PATH = "v1/event"
    val TRACK_EVENTS_METHOD = HttpMethod.POST

}
