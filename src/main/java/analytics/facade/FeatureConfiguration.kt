package analytics.facade

/**
 * A data class with two configuration levels, keepSessionsOpenedInBackground and allowCloudIdBackup
 * keepSessionsOpenedInBackground keeps the session open while on background, and allowCloudIdBackup is for the ID of the application
 * being backed up to the Cloud
 */
data class FeatureConfiguration(
    val keepSessionsOpenedInBackground: Boolean = false,
    val allowCloudIdBackup: Boolean = true
)
