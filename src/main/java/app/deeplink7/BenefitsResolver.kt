/*
 * Builds a DeepLinkBenefitsAccountLinking from links with host "benefits" that carry both a hash
 * and a trace-parent query value.
 */
package app.deeplink7

import android.net.Uri
import android.os.Bundle
import app.deeplink.api.DeepLinkResolver
import app.deeplink.model.DeepLink
import app.deeplink.model.UtmParams

class BenefitsResolver : DeepLinkResolver {
    override fun resolve(utm: UtmParams, uri: Uri?, action: String?, extras: Bundle?): DeepLink? {
        val hash = uri?.getQueryParameter("hash")
        val traceParent = uri?.getQueryParameter("trace-parent")

        // A missing or empty hash or trace-parent gives null rather than a partial link. The
        // isNullOrEmpty checks also let the compiler treat both values as non-null below.
        return if (uri?.host == "benefits" && !hash.isNullOrEmpty() && !traceParent.isNullOrEmpty()) {
            DeepLink.DeepLinkBenefitsAccountLinking(
                utm = utm,
                hash = hash,
                traceParent = traceParent
            )
        } else {
            null
        }
    }
}
