package br.com.miretec.lanrono.data.datasource.service.response

import br.com.miretec.banner.api.BannerCardDataResponse
import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with the generated LanroNoCardsResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class LanroNoCardsResponse(
    val cards: List<BannerCardDataResponse>
)
