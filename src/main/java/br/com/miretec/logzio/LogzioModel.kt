/*
 * Immutable log record built step by step through Builder. It nests optional Device, Analytics and
 * Service groups with a timestamp and a message. Every top-level property is nullable because
 * Builder passes along whatever was set, and unset fields stay null. Calling a setter again
 * overwrites the earlier value. Each setter returns the same Builder, so calls can be chained.
 */
package br.com.miretec.logzio

class LogzioModel private constructor(
    val device: Device?,
    val analytics: Analytics?,
    val service: Service?,
    val timestamp: String?,
    val message: String?
) {

    class Builder {
        private var device: Device? = null
        private var analytics: Analytics? = null
        private var service: Service? = null
        private var timestamp: String? = null
        private var message: String? = null

        fun setDevice(device: Device): Builder {
            this.device = device
            return this
        }

        fun setAnalytics(analytics: Analytics): Builder {
            this.analytics = analytics
            return this
        }

        fun setService(service: Service): Builder {
            this.service = service
            return this
        }

        fun setTimestamp(timestamp: String): Builder {
            this.timestamp = timestamp
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        /**
         * No field is required, so build() with no setters called yields a model whose properties
         * are all null.
         */
        fun build(): LogzioModel {
            return LogzioModel(device, analytics, service, timestamp, message)
        }
    }

    class Device(
        val osVersion: String,
        val os: String,
        val deviceName: String,
        val hostName: String,
        val deviceModel: String
    )

    /**
     * userName is nullable, so a record can be built without a known user.
     */
    class Analytics(
        val appVersion: String,
        val appBuild: String,
        val userName: String?
    )

    /**
     * Every field is nullable, so a record can describe a request with any subset of these
     * details.
     */
    class Service(
        val iFoodSessionId: String?,
        val request: String?,
        val responseHttpCode: String?,
        val responseServerCode: String?,
        val method: String?
    )
}
