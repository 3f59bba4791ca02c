/*
 * Holds the remote config base URL and two POST endpoints that can be overridden.
 */
package remote.config

import app.appinfo.ServerUrlSetting
import app.http2.HttpMethod

class RemoteConfigSettings(
    baseUrl: String? = null,
    val fetchConfigs: EndPoint = EndPoint(HttpMethod.POST, "v2/remote-config"),
    val fetchConfigByKey: EndPoint = EndPoint(HttpMethod.POST, "v2/remote-config/key")
) {
    /**
     * A null argument falls back to ServerUrlSetting.apply on the default host.
     */
    val baseUrl: String = baseUrl ?: ServerUrlSetting.apply("https://config.example/")
}
