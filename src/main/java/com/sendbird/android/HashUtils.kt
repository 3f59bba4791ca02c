/*
 * Folds any number of values into one hash that starts at 17 and multiplies by 31 at each step.
 * Null adds 0, and primitives use Java-style per-type hashes.
 */
package com.sendbird.android

internal object HashUtils {
  @JvmStatic
  fun hash(vararg values: Any?): Int {
    // Example: hash(1, null) gives 31 × (31 × 17 + 1) + 0 = 16368.
    return values.fold(17) { hash, value ->
      31 * hash + if (value == null) 0 else hashOf(value)
    }
  }

  private fun hashOf(value: Any): Int =
    when (value) {
      is Boolean -> (if (value) 1231 else 1237)
      is Float -> java.lang.Float.floatToRawIntBits(value)
      is Double -> hashDouble(value)
      is Long -> hashLong(value)
      is Short, is Byte, is Int -> (value as Number).toInt()
      is Char -> value.code
      else -> value.hashCode()
    }

  private fun hashDouble(value: Double): Int {
    val bits = java.lang.Double.doubleToRawLongBits(value)
    return hashLong(bits)
  }

  private fun hashLong(value: Long) = (value xor (value ushr 32)).toInt()
}
