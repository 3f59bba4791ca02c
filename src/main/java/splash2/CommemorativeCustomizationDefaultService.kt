/*
 * Picks a splash customization from a JSON array of CustomizationModel entries and returns it only
 * while the current time lies inside its start and stop dates. getCustomization reads remote
 * config directly. fetchCustomization reads the copy that syncCustomization saves to the data
 * source, so syncCustomization must run first for that path to find anything. Both lookups match
 * target and media type by enum name.
 */
package splash2

import app.date.nowCalendar
import app.date.parseDateFlexible
import app.date.toCalendar
import app.alvivia.AlviViaSource
import app.json.converter.JsonConverter
import app.media.asset.AssetMediaType
import app.media.asset.SplashAssetType
import br.com.miretec.splash.model.CustomizationModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import splash.SplashCustomizationRepository

class CommemorativeCustomizationDefaultService(
    private val splashRemoteConfigService: AlviViaSource,
    private val moshiConverter: JsonConverter,
    private val splashAnimationDataSource: CustomizationDataSource,
    private val dispatcherProvider: DispatcherProvider
) : SplashCustomizationRepository {

    override fun getCustomization(type: AssetMediaType, target: SplashAssetType): CustomizationModel? {
        val storedCustomization = splashRemoteConfigService.getAppCustomizations().orEmpty()
        // A blank or absent remote value skips parsing and yields null. Only the first entry with
        // matching names is window-checked, so the result is null if that entry is out of its
        // window, even when a later entry would qualify.
        return if (storedCustomization.isNotBlank()) {
            moshiConverter.fromJsonArray(storedCustomization, CustomizationModel::class.java)
                ?.find { customization ->
                    (customization.target == target.name &&
                        customization.type == type.name)
                }
                ?.takeIf { it.isWithinDisplayWindow() }
        } else {
            null
        }
    }

    /**
     * Both bounds are exclusive and required, so a missing or unparseable start or stop date means
     * the customization is never shown.
     */
    private fun CustomizationModel.isWithinDisplayWindow(): Boolean {
        val now = nowCalendar()
        val startDate = startDate.parseDateFlexible()?.toCalendar()
        val stopDate = stopDate.parseDateFlexible()?.toCalendar()
        return startDate != null && now.after(startDate) && stopDate != null && now.before(stopDate)
    }

    /**
     * A null remote value is saved as an empty string.
     */
    override suspend fun syncCustomization() = withContext(dispatcherProvider.ioDispatcher) {
        val storedCustomization = splashRemoteConfigService.getAppCustomizations().orEmpty()
        splashAnimationDataSource.saveCustomizations(storedCustomization)
    }

    override suspend fun fetchCustomization(): CustomizationModel? =
        withContext(dispatcherProvider.ioDispatcher) {
            // After 1500 ms, withTimeoutOrNull gives null, so a slow read is treated the same as
            // having no customization.
            withTimeoutOrNull(MAX_WAITING_TIME) {
                // The stored text is parsed as a JSON array of customizations, the same format
                // saved by syncCustomization.
                splashAnimationDataSource.getStoredCustomizationId()?.let { storedCustomization ->
                    moshiConverter.fromJsonArray(storedCustomization, CustomizationModel::class.java)
                        ?.find { customization ->
                            (customization.target == SplashAssetType.SPLASH.name &&
                                customization.type == AssetMediaType.ANIMATION.name
                                )
                        }
                        ?.takeIf { it.isWithinDisplayWindow() }
                }
            }
        }

    companion object {
        private const val MAX_WAITING_TIME = 1500L
    }
}
