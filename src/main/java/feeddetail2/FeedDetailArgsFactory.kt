/*
 * Wraps the five feed detail arguments in one parcelable, stored under a fixed key in a new
 * Bundle.
 */
package feeddetail2

import android.os.Bundle
import tracking.accesspoint.ListAccessPoint
import br.com.miretec.core.domain.model.analytics.TabOrigin

class FeedDetailArgsFactory {

    fun createArgs(postId: String, merchantId: String, title: String, tabOrigin: TabOrigin, listAccessPoint: ListAccessPoint): Bundle {
        val bundle = Bundle()
        // A reader must look up this exact key to get the arguments back.
        bundle.putParcelable("ifood:fragment:arg", FeedDetailFragmentArgs(postId, merchantId, title, tabOrigin, listAccessPoint))
        return bundle
    }
}
