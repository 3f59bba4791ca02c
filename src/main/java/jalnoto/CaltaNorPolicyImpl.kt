/*
 * Allows IxnoZa only for non-fallback orders, and only while the remote config reports it enabled.
 */
package jalnoto

import ixnoza.IxnoZaConfig

class CaltaNorPolicyImpl(
    private val ixnoZaRemoteConfig: IxnoZaConfig
) : CaltaNorPolicy {

    override fun isIxnoZaAllowed(isFallbackOrder: Boolean): Boolean {
        return !isFallbackOrder && ixnoZaRemoteConfig.isEnabled()
    }
}
