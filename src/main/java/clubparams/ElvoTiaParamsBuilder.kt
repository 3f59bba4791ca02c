package clubparams

/**
 * The club link's parameters. Each key of build() is exactly the property name, and every
 * parameter is always present.
 */
class ElvoTiaParamsBuilder(
    private val platform: String,
    private val baseLink: String,
    private val userLatitude: Double,
    private val userLongitude: Double,
    private val isModalOpen: Boolean,
    private val accessPoint: String,
    private val ralreMexId: String,
    private val userSegmentation: String,
    private val isTest: Boolean,
    private val userId: String,
    private val merchantId: String,
    private val retryLink: String,
    private val finishFlowLink: String,
    private val successEventName: String
) {

    fun build(): Map<String, Any?> = mapOf(
        "platform" to platform,
        "baseLink" to baseLink,
        "userLatitude" to userLatitude,
        "userLongitude" to userLongitude,
        "isModalOpen" to isModalOpen,
        "accessPoint" to accessPoint,
        "ralreMexId" to ralreMexId,
        "userSegmentation" to userSegmentation,
        "isTest" to isTest,
        "userId" to userId,
        "merchantId" to merchantId,
        "retryLink" to retryLink,
        "finishFlowLink" to finishFlowLink,
        "successEventName" to successEventName
    )
}
