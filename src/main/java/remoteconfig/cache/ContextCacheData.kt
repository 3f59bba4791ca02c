/*
 * Pairs an optional Geolocation with a string map of context values.
 */
package remoteconfig.cache

import app.config13.Geolocation

data class ContextCacheData(val location: Geolocation?, val context: Map<String, String>)
