/*
 * Holds two strings, modelId and engine, and each has a fixed default.
 */
package br.com.miretec.waiting.configuration.alvivia

class CxWaitingMerchantRecommendationParamsValue(
    val modelId: String = "snk25ma1b9",
    val engine: String = "sagemaker"
)
