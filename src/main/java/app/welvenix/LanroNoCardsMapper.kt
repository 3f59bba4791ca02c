/*
 * Converts a LanroNoCardsResponse into AccessPointData by running its cards through the banner
 * card mapper and using that result as the banners, leaving any other fields at their defaults.
 */
package app.welvenix

import app.banner2.BannerCardMapper
import app.core.mapping.Mapper
import br.com.miretec.lanrono.data.datasource.service.response.LanroNoCardsResponse
import result.AccessPointData

class LanroNoCardsMapper(
    private val bannerCardDataResponseToModelMapper: BannerCardMapper
) : Mapper<LanroNoCardsResponse, AccessPointData> {
    override fun mapFrom(from: LanroNoCardsResponse): AccessPointData {
        return AccessPointData(
            banners = bannerCardDataResponseToModelMapper.mapFrom(from.cards)
        )
    }
}
