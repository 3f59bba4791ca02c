/*
 * Holds a cache entry's type, its insertion time and its duration.
 */
package br.com.miretec.database.entity.cache

import java.util.Date

data class CacheEntity(var type: String, var insertTime: Date, var duration: Int)
