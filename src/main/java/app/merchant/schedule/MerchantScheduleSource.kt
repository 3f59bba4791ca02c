/*
 * Contract that turns a merchant menu response and an optional extra response into a list of shift
 * models; the shift schedule builder implements it.
 */
package app.merchant.schedule

import app.merchantmenu2.ShiftModel
import br.com.miretec.merchant.data.MerchantExtraResponse
import br.com.miretec.merchant.data.MerchantMenuResponse

interface MerchantScheduleSource {
    fun buildSchedule(
        merchantMenuResponse: MerchantMenuResponse,
        merchantExtraResponse: MerchantExtraResponse?
    ): List<ShiftModel>
}
