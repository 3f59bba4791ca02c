/*
 * Returns true only when the badge model passes isPresent() and the flag passes isTrue();
 * HandshakeViewModel.mapVisible uses this result.
 */
package app.delivery9

import app.common.isTrue
import app.functions2.TwoArgFunction
import app.order.display.SmallBadgeUIModel
import app.order.display.isPresent

object BannerVisibility : TwoArgFunction<SmallBadgeUIModel?, Boolean?, Boolean> {

    override fun invoke(bannerUIModel: SmallBadgeUIModel?, flag: Boolean?): Boolean {
        val result = (bannerUIModel.isPresent()) && flag.isTrue()
        return result
    }

}
