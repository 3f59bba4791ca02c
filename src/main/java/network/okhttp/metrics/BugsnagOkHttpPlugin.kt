package network.okhttp.metrics

import android.util.Log
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Response

/**
 * Watches each HTTP call of the client it is added to: when the call ends or fails it leaves a
 * network breadcrumb with the outcome (see [classify]), method, URL, status and timings.
 */
open class BugsnagOkHttpPlugin : EventListener() {

    private val requests = ConcurrentHashMap<Call, RequestInfo>()

    override fun callStart(call: Call) {
        requests[call] = RequestInfo(System.currentTimeMillis())
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        requests[call]?.statusCode = response.code
    }

    override fun responseBodyStart(call: Call) {
        requests[call]?.firstByteAt = System.currentTimeMillis()
    }

    override fun callEnd(call: Call) {
        leaveBreadcrumb(call)
    }

    override fun callFailed(call: Call, ioe: IOException) {
        leaveBreadcrumb(call)
    }

    override fun canceled(call: Call) {
        leaveBreadcrumb(call)
    }

    private fun leaveBreadcrumb(call: Call) {
        val requestInfo = requests.remove(call) ?: return
        requestInfo.completedAt = System.currentTimeMillis()
        val request = call.request()
        val firstByte = if (requestInfo.firstByteAt == 0L) "-" else "${requestInfo.firstByteAt - requestInfo.startTime} ms"
        Log.d(
            TAG,
            "${classify(requestInfo).message}: ${request.method} ${request.url} status ${requestInfo.statusCode}, " +
                "first byte $firstByte, duration ${requestInfo.completedAt - requestInfo.startTime} ms"
        )
    }

    private companion object {
        const val TAG = "BugsnagOkHttp"
    }
}
