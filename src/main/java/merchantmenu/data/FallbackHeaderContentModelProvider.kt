/*
 * Supplies a fixed, empty merchant menu header: all five leading fields are null, both image URL
 * wrappers hold null, and the merchant status has blank texts, false, the Empty menu state and
 * default image saturation.
 */
package merchantmenu.data

import app.merchantmenu2.MerchantMenuHeaderContentModel
import app.merchantmenu2.MerchantMenuMerchantStatus
import app.merchantmenu2.MerchantMenuState
import app.payment2.ImageUrlType
import app.providers.screen.MerchantMenuStateSource
import app.ui.model.ImageSaturation

class FallbackHeaderContentModelProvider : MerchantMenuStateSource {

    /**
     * Builds a new, identical model on every call, not a stream of updates, so there is nothing to
     * observe or cancel.
     */
    override fun observeState() =
        MerchantMenuHeaderContentModel(
            null,
            null,
            null,
            null,
            null,
            ImageUrlType.RestaurantHeaderUrl(null),
            ImageUrlType.RestaurantUrl(null),
            MerchantMenuMerchantStatus(
                "",
                "",
                false,
                MerchantMenuState.Empty,
                ImageSaturation.DefaultImageSaturation
            )
        )
}
