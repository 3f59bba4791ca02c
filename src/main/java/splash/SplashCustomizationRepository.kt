/*
 * Contract for splash customization, covering a suspending fetch, a direct lookup by media type
 * and target, and a suspending sync.
 */
package splash

import app.media.asset.AssetMediaType
import app.media.asset.SplashAssetType
import br.com.miretec.splash.model.CustomizationModel

interface SplashCustomizationRepository {
    suspend fun fetchCustomization(): CustomizationModel?
    fun getCustomization(type: AssetMediaType, target: SplashAssetType): CustomizationModel?
    suspend fun syncCustomization()
}
