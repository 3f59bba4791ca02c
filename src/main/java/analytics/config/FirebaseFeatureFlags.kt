package analytics.config

/**
 * The remote switch of the Firebase analytics events.
 */
interface FirebaseFeatureFlags {

    /**
     * Whether the remote config turns the Firebase events off; the tracker sends nothing while true.
     */
    fun isDisabled(): Boolean
}
