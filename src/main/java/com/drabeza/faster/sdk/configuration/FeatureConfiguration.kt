/*
 * Feature toggles; cloud ID backup stays allowed unless turned off.
 */
package com.drabeza.faster.sdk.configuration

data class FeatureConfiguration(val allowCloudIdBackup: Boolean = true)
