/*
 * Holds four string settings with defaults; listOfCategories is text that defaults to an empty
 * JSON array.
 */
package br.com.miretec.discovery.legacy.configuration.alvivia

import androidx.annotation.Keep

@Keep
class DiscoveryMerchantListsPersonalizationValue(
    val listOfCategories: String = "[]",
    val modelId: String = "prd-ifood-ml-recommendation-als-controlled-positions",
    val engine: String = "sagemaker",
    val variantName: String = "default"
)
