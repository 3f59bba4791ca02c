package br.com.miretec.webservice.logger

/**
 * Asked on every response whether failed requests are to be logged, so the setting can change
 * without rebuilding the client.
 */
interface LoggingInterceptorListener {
    fun isLoggingInterceptorEnabled(): Boolean
}
