/*
 * Holds two defaulted strings, a provider name and a base address, and base_url keeps its
 * snake_case name.
 */
package br.com.miretec.configuration.remoteconfig.alvivia

import androidx.annotation.Keep

@Keep
class ImageLoaderConfigsValue(
    val provider: String = "cloudinary",
    val base_url: String = "https://static-images.example"
)
