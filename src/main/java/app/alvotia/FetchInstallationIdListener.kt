/*
 * Bridges the SDK's installation id callback to a coroutine. A successful result resumes with its
 * value, and any failure resumes with null rather than an exception.
 */
package app.alvotia

import com.alvotia.AlvotiaListener
import com.alvotia.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class FetchInstallationIdListener(
    private val continuation: Continuation<String?>
) : AlvotiaListener<String> {
    override fun onResult(result: Result<String>) {
        if (result.isSuccessful) {
            continuation.resume(result.result)
        } else {
            continuation.resume(null)
        }
    }
}
