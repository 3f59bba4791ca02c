/*
 * Configures the Braze SDK through the Appboy entry point with the API key from DebugConfig, then
 * registers a DeeplinkActionHandler with DeeplinkHandlers. Both steps happen only outside the QA
 * build variant. The initializer declares LibraryId.LOGGER as its dependency.
 */
package app.init

import android.app.Application
import com.appboy.Appboy
import debug.DebugConfig
import app.deeplink3.DeeplinkActionHandler
import deeplinkregistry.DeeplinkHandlers
import error.logging.ErrorLogger
import app.version.AppVersionInfo
import app.version.FlagSupplier
import navigation.AppNavigator
import com.alvotia.core.SdkConfig
import app.startup3.ApplicationLibraryInitializer
import app.startup3.LibraryId

internal class BrazeInitializer(
    private val debugConfig: DebugConfig,
    private val commonErrorLogger: ErrorLogger,
    private val buildConfig: AppVersionInfo,
    private val isQaBuildVariantUseCase: FlagSupplier,
    private val mainNavigator: AppNavigator
) : ApplicationLibraryInitializer {

    override fun initialize(application: Application) {
        // FlagSupplier is called like a function. When it returns true, neither the SDK
        // configuration nor the deeplink handler registration happens.
        if (!isQaBuildVariantUseCase()) {
            val config = SdkConfig.Builder()
                .setApiKey(debugConfig.brazeApiKey())
                .build()

            Appboy.configure(application, config)
            DeeplinkHandlers.register(
                DeeplinkActionHandler(commonErrorLogger, buildConfig, mainNavigator)
            )
        }
    }

    override fun id(): LibraryId = LibraryId.BRAZE

    override fun getDependencies(): List<LibraryId> = listOf(LibraryId.LOGGER)
}
