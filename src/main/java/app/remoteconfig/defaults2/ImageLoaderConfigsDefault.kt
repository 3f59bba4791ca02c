/*
 * Binds the image_loader_configs key to a fixed condition id, the FALLBACK condition name and an
 * update timestamp; defaultValue is the only property built by a constructor call, once per
 * instance.
 */
package app.remoteconfig.defaults2

import app.config13.TypedConfig
import br.com.miretec.configuration.remoteconfig.alvivia.ImageLoaderConfigsValue

internal class ImageLoaderConfigsDefault : TypedConfig<ImageLoaderConfigsValue> {

    override val key: String = "image_loader_configs"

    override val defaultConditionId: String = "c5448b5a-2140-4c4c-8934-49ccb5c628c2"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2020-03-31T21:32:57.859Z"

    override val defaultValue: ImageLoaderConfigsValue = ImageLoaderConfigsValue()
}
