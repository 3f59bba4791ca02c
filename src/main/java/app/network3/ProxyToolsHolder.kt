/*
 * Reads the comma-separated proxy tool names once at first use and splits them lazily, caching the
 * list.
 */
package app.network3

import br.com.miretec.configuration.remoteconfig.alvivia.ProxyToolsListValue

object ProxyToolsHolder {
    val proxyTools: String = ProxyToolsListValue().proxyTools

    private val proxyToolsList = lazy {
        proxyTools.split(",")
    }

    fun getProxyToolsList(): List<String> {
        return proxyToolsList.value
    }
}
