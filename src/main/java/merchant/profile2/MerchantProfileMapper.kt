/*
 * Turns a loaded merchant profile into the screen's UI model. The header is built directly from
 * the profile's logo URL, name, badge flags, distance, price range and category, using placeholder
 * resources for the logo images. The optional card stack's sections are each passed to the section
 * mapper, and their cards are joined into one list in section order.
 */
package merchant.profile2

import app.card.core.Card2
import app.discovery.section.SectionListMapper
import app.merchant.header.HeaderDistanceInfo
import app.merchant.header.HeaderLogo
import app.merchant.header.MerchantHeaderInfoUi
import app.merchant.profile.MerchantProfileModelWrapper
import app.merchant.span.MerchantTitleSpanModel
import app.resources.ids11.MerchantResIds

class MerchantProfileMapper(
    private val discoverySectionMapper: SectionListMapper
) : MerchantProfileModelToUiMapper {

    override fun map(merchantProfileModelWrapper: MerchantProfileModelWrapper): MerchantProfileUI {
        val profileModel = merchantProfileModelWrapper.merchantProfileModel
        val header =
            MerchantHeaderInfoUi(
                HeaderLogo(
                    url = profileModel.logoUrl,
                    backgroundDrawable = MerchantResIds.placeholder,
                    drawable = MerchantResIds.placeholder
                ),
                MerchantTitleSpanModel(
                    name = profileModel.name,
                    isSuperRestaurant = profileModel.isSuperRestaurant,
                    natureFriendly = profileModel.isNatureFriendly
                ),
                HeaderDistanceInfo(profileModel.distance, profileModel.priceRange, profileModel.category)
            )
        return MerchantProfileUI(
            merchantHeaderInfoUi = header,
            feedCards = merchantProfileModelWrapper.cardStackModel?.sections?.let {
                ArrayList<Card2>().apply {
                    for (section in it) addAll(
                        discoverySectionMapper.mapFrom(section)
                    )
                }
            }
        )
    }
}
