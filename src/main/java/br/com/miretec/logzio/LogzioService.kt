/*
 * Posts a JSON string to the Logz.io listener and reports the outcome through the callback.
 * sendData builds the request on the caller's thread, then starts a new RequestHandlerThread for
 * that single send. The blocking call runs on that thread. Success, an HTTP error with its body,
 * or a thrown IOException or IllegalStateException each end in one callback call on that worker
 * thread. The thread quits after the task.
 */
package br.com.miretec.logzio

import android.os.Build
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.os.Handler
import android.os.HandlerThread
import java.io.IOException
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class LogzioService(private val logzioServiceCallback: LogzioServiceCallback) {

    companion object {
        private const val LOGZIO_API_TOKEN = "<LOGZIO_API_TOKEN>"
        private const val LOGZIO_URL = "https://listener.logz.io:8071/?token=%s"
    }

    private val okHttpClient = OkHttpClient.Builder().build()

    /**
     * Substitutes the token constant into the query placeholder of the listener URL.
     */
    private fun getUrl(): String {
        return String.format(LOGZIO_URL, LOGZIO_API_TOKEN)
    }

    private fun getBody(content: String): RequestBody {
        return RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), content)
    }

    private fun buildRequest(content: String): Request {
        return Request.Builder()
            .url(getUrl())
            .post(getBody(content))
            .build()
    }

    /**
     * Each call starts its own thread, so concurrent sends run in parallel and callbacks may
     * arrive on different threads.
     */
    fun sendData(content: String) {
        val request = buildRequest(content)

        val thread = RequestHandlerThread()
        thread.start()
        thread.postTask {
            try {
                okHttpClient.newCall(request).execute().use { response ->

                    if (response.isSuccessful) {
                        logzioServiceCallback.onSuccess()
                    } else {
                        val responseBody = response.body
                        var responseString: String? = null
                        if (responseBody != null) {
                            // snapshot() copies the buffered bytes without consuming them, and the
                            // body is then closed by use.
                            val source = responseBody.source()
                            source.request(Long.MAX_VALUE) // Buffer the entire body.
                            val buffer = source.buffer()
                            responseString = buffer.snapshot().utf8()
                        }

                        // A non-2xx response carries its status code and body text (null when
                        // there is no body) into the exception.
                        logzioServiceCallback.onError(
                            LogzioServiceException(
                                response.code,
                                responseString
                            )
                        )
                    }
                }
            } catch (e: IOException) {
                // Failures that produce no response are wrapped as the cause, leaving httpCode and
                // httpResponse null.
                logzioServiceCallback.onError(LogzioServiceException(throwable = e))
            } catch (e: IllegalStateException) {
                logzioServiceCallback.onError(LogzioServiceException(throwable = e))
            }
        }
    }

    class RequestHandlerThread : HandlerThread(LogzioService.javaClass.simpleName) {

        private lateinit var handler: Handler

        /**
         * The Handler is created after super.start() because looper only becomes available once
         * the thread runs; postTask before start() throws UninitializedPropertyAccessException.
         */
        override fun start() {
            super.start()
            handler = Handler(looper)
        }

        fun postTask(block: () -> Unit) {
            handler.post {
                block.invoke()
                // Quitting inside the posted task makes the thread end right after the block; on
                // API 18 and later quitSafely also lets messages already queued finish.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) quitSafely() else quit()
            }
        }
    }
}
