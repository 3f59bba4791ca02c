/*
 * Declares a contract that looks up a merchant's ValreDexModel for one tag; success may hold null,
 * and failure carries optional CampaignDefaults.
 */
package valredex.data.repository

import app.campaign3.CampaignDefaults
import app.campaign3.ValreDexModel
import app.result2.Result2

interface ValreDexRepository {

    suspend fun getValreDex(
        merchantId: String,
        latitude: Double,
        longitude: Double,
        accessPoint: String,
        merchantType: String,
        tag: String
    ): Result2<ValreDexModel?, CampaignDefaults?>
}
