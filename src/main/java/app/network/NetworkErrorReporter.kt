/*
 * Logs image-load failures through the error logger, attaching the message of the last navigation
 * breadcrumb recorded by Bugsnag. An ew2.d_2 reason with any code other than 403 becomes a
 * NetworkFailure. Reasons that are neither ew2.d_2 nor k_2 become a LocalFailure.
 */
package app.network

import com.bugsnag.android.Bugsnag
import com.bugsnag.android.BreadcrumbType
import app.imageloader.error.ImageLoadFailure
import error.logging.ErrorLogger
import fw2.e_2
import fw2.h_2
import fw2.k_2
import tv2.c_2

class NetworkErrorReporter(
    private val commonErrorLogger: ErrorLogger
) : c_2 {

    /**
     * Returns null when no NAVIGATION breadcrumb exists.
     */
    private fun findLastNavigationMessage(): String? {
        return Bugsnag
                .breadcrumbs
                .lastOrNull { it.type == BreadcrumbType.NAVIGATION }
                ?.message
    }

    override fun c(
        request: h_2,
        result: e_2
    ) {
        val remoteReason = result.c()
        // The endpoint is null when request.m() is not a String.
        if (remoteReason is ew2.d_2 && remoteReason.a().code() != 403) {
            commonErrorLogger.log(
                ImageLoadFailure.NetworkFailure(
                    status = remoteReason.a().code().toString(),
                    endpoint = request.m() as? String,
                    lastUISeen = findLastNavigationMessage()
                )
            )
            return
        }

        // An ew2.d_2 reason with code 403 also ends here unlogged, as does any k_2 reason.
        if (remoteReason !is ew2.d_2 && remoteReason !is k_2) {
            commonErrorLogger.log(
                ImageLoadFailure.LocalFailure(
                    findLastNavigationMessage(),
                    result.c().message
                )
            )
        }
    }
}
