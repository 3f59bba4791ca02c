/*
 * Base for string-keyed caches that store to a DiskCache named by the namespace unless another
 * source is given.
 */
package br.com.miretec.caching.core

import cache.CacheSource
import app.cache6.DiskCache

abstract class NamespacedCache<T>(private val namespace: String, cacheSource: CacheSource<String, T> = DiskCache(namespace)) : BaseCache<String, T>(cacheSource)
