package com.sendbird.android

/**
 * Represents the cache policy.
 *
 */
enum class CachePolicy {
  NONE,
  DB_ONLY,
  MEMORY_ONLY,
  DB_AND_MEMORY,
}
