/*
 * Removes NUL characters and returns null when nothing remains.
 */
package com.drabeza.faster.sdk.util

internal fun sanitize(string: String) = string.replace("\u0000", "").takeIf { it.isNotEmpty() }
