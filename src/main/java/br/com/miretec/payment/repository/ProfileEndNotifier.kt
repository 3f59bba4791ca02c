package br.com.miretec.payment.repository

import com.threatmetrix.TrustDefender.EndNotifier
import com.threatmetrix.TrustDefender.Profile

/**
 * A single stateless notifier is shared by every profiling request.
 */
internal object ProfileEndNotifier : EndNotifier {
    // The profiling result is not used; the session id is read from the returned handle.
    override fun complete(result: Profile.Result?) {
    }
}
