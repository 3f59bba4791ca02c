/*
 * Reads a ConfigNewsFeed through JSONUtils, either by key or from a map's "WaitingExpFeed" entry;
 * either result may be null.
 */
package br.com.miretec.core.model

import br.com.miretec.webservice.toolkit.JSONUtils

fun getConfigNewsFeed(key: String): ConfigNewsFeed? {
    return JSONUtils.getObject(key, ConfigNewsFeed::class.java)
}

fun getConfigNewsFeed(map: Map<String, Any>): ConfigNewsFeed? {
    return JSONUtils.getDataKey(
        "WaitingExpFeed",
        ConfigNewsFeed::class.java,
        map
    )
}
