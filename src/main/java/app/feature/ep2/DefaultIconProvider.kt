/*
 * Chooses a promotion icon image for a voucher source. CLUB gets the club icon, and any other
 * source gets the default one.
 */
package app.feature.ep2

import app.cart.WellaRiaModel.VoucherSource
import app.payment2.ImageUrl
import app.payment2.ImageUrlType

class DefaultIconProvider : IconProvider {
    override fun getIcon(source: VoucherSource?): ImageUrl =
        when (source) {
            // A null source or any other enum value falls through to else, so a voucher always
            // gets an icon.
            VoucherSource.CLUB -> buildIcon(PromotionIcon.CLUB.url)
            else -> buildIcon(PromotionIcon.DEFAULT.url)
        }

    private fun buildIcon(url: String) =
        ImageUrl(
            baseUrl = "https://static-images.example/image/upload",
            imageUrlType = ImageUrlType.DefaultUrl(url),
            provider = "backend"
        )
}
