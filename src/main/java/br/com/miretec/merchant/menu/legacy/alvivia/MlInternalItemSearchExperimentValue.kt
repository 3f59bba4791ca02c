/*
 * Holds the item search experiment settings, enabled by default, with each string field defaulting
 * to JSON text: itemExperimentVariants maps the "default" key to the "default_item" entry
 * described in itemExperimentDetails, and customData defaults to an empty JSON object.
 */
package br.com.miretec.merchant.menu.legacy.alvivia

import androidx.annotation.Keep

@Keep
class MlInternalItemSearchExperimentValue(
    itemExperimentDetails: String? = "{\"default_item\":{\"model_id\":\"examplecorp-ml-discovery-default-sort-items\",\"engine\":\"sagemaker\",\"backend_experiment_id\": \"v4\", \"query_rewriter_model_id\": \"examplecorp-ml-r2d2\"}}",
    itemExperimentEnabled: Boolean = true,
    customData: String? = "{}",
    itemExperimentVariants: String? = "{ \"default\" : \"default_item\"}",
) {
    val itemExperimentDetails: String? = itemExperimentDetails
    val itemExperimentEnabled: Boolean = itemExperimentEnabled
    val customData: String? = customData
    val itemExperimentVariants: String? = itemExperimentVariants
}
