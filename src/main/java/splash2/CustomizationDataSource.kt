package splash2

/**
 * Suspending storage for the customization JSON, saved and read back as plain text.
 */
interface CustomizationDataSource {
    suspend fun saveCustomizations(customizations: String)
    suspend fun getStoredCustomizationId(): String?
}
