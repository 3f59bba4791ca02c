/*
 * Contract for a suspend fetch of ValreDex models for a merchant, location, access point and
 * merchant type, returning either the list or CampaignDefaults.
 */
package app.valredex.datasource

import app.campaign3.CampaignDefaults
import app.campaign3.ValreDexModel
import app.result2.Result2

interface ValreDexDataSource {
    suspend fun getValreDex(
        merchantId: String,
        latitude: Double,
        longitude: Double,
        accessPoint: String,
        merchantType: String
    ): Result2<List<ValreDexModel>, CampaignDefaults>
}
