/*
 * Wraps install attribution data. Every entry is copied into properties. For non-organic installs,
 * four values are also pulled into a nested campaign map, which the getters read. Instances come
 * only from newInstance.
 */
package com.normemex.android.core.analytics.event

class Campaign private constructor(attributionData: Map<String, String?>?) {

    companion object {

        const val SOURCE = "source"
        const val NAME = "name"
        const val AD_GROUP = "ad_group"
        const val AD_CREATIVE = "ad_creative"
        const val CAMPAIGN = "campaign"

        fun newInstance(attributionData: Map<String, String>?): Campaign {
            return Campaign(attributionData)
        }
    }

    /**
     * This map stays empty unless the install is non-organic, so each getter returns null in that
     * case.
     */
    private var campaignProperties = mutableMapOf<String, String?>()
    val properties: MutableMap<String, Any?> = mutableMapOf()

    init {
        if (attributionData != null) {
            properties.putAll(attributionData)
            // The campaign fields are filled only when af_status is "Non-organic", in any letter
            // case. A missing af_status or any other value skips this block.
            if (attributionData["af_status"] != null &&
                attributionData["af_status"].equals("Non-organic", ignoreCase = true)
            ) {
                campaignProperties[SOURCE] = attributionData["media_source"]
                campaignProperties[NAME] = attributionData["campaign"]
                campaignProperties[AD_GROUP] = attributionData["adgroup"]
                campaignProperties[AD_CREATIVE] = attributionData["adset"]
                // This replaces any raw "campaign" entry copied above. For example,
                // {"af_status":"non-organic","campaign":"spring"} ends with properties["campaign"]
                // holding the nested map, whose name is "spring". That nested map is the same
                // object the getters read.
                properties[CAMPAIGN] = campaignProperties
            }
        }
    }

    fun getSource(): String? {
        return campaignProperties[SOURCE]
    }

    fun getName(): String? {
        return campaignProperties[NAME]
    }

    fun getAdGroup(): String? {
        return campaignProperties[AD_GROUP]
    }

    fun getAdCreative(): String? {
        return campaignProperties[AD_CREATIVE]
    }

}
