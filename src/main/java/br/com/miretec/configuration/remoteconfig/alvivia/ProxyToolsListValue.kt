/*
 * Keeps tool names as one comma-separated string with eight default entries, and the class itself
 * does no splitting.
 */
package br.com.miretec.configuration.remoteconfig.alvivia

import androidx.annotation.Keep

@Keep
class ProxyToolsListValue(
    val proxyTools: String = "portswigger,charles,mitmproxy,proxyman,fiddler,littleproxy,httpcanary,owasp"
)
