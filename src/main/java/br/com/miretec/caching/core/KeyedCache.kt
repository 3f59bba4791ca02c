/*
 * Base for caches with any key type, stored in memory unless another CacheSource is passed.
 */
package br.com.miretec.caching.core

import cache.CacheSource
import cache.MemoryCache

abstract class KeyedCache<K, T>(cacheSource: CacheSource<K, T> = MemoryCache()) : BaseCache<K, T>(cacheSource)
