/*
 * Holds one request's start time, status and timings; the volatile fields make writes visible
 * across threads.
 */
package network.okhttp.metrics

internal class RequestInfo(@JvmField val startTime: Long) {
    @JvmField @Volatile var statusCode: Int = 0
    @JvmField @Volatile var firstByteAt: Long = 0
    @JvmField @Volatile var completedAt: Long = 0
}
