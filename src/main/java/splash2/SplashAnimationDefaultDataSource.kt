package splash2

import android.content.Context
import android.util.Log
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext

class SplashAnimationDefaultDataSource(private val context: Context,
                                       private val dispatcherProvider: DispatcherProvider) : CustomizationDataSource {

    private companion object {
        const val ASSET_FILE_NAME = "customization_splash_animation.json"
    }

    /**
     * Reads the stored customizations from the storage file
     * @return The file content, or null if it can't be read
     */
    override suspend fun getStoredCustomizationId(): String? = withContext(dispatcherProvider.ioDispatcher) {
        // Any failure to open or read the file, including a missing file, is logged and yields
        // null instead of throwing.
        return@withContext runCatching {
            context.openFileInput(ASSET_FILE_NAME).use {
                it.bufferedReader().readText()
            }
        }.onFailure {
            Log.w("CUSTOMIZATION", "Error while reading customization file: ", it)
        }.getOrNull()
    }

    /**
     * Saves the customizations to the storage file
     * @param customizations The customizations content
     */
    override suspend fun saveCustomizations(customizations: String) {
        withContext(dispatcherProvider.ioDispatcher) {
            runCatching {
                // MODE_PRIVATE replaces any existing content rather than adding to it.
                context.openFileOutput(ASSET_FILE_NAME, Context.MODE_PRIVATE).use {
                    it.writer().append(customizations).flush()
                }
            }.onFailure {
                Log.w("CUSTOMIZATION", "Error while persisting customization file: ", it)
                // Remove the file after a failed write
                runCatching {
                    context.getFileStreamPath(ASSET_FILE_NAME).delete()
                }
            }
        }
    }
}
