/*
 * Maps each query parameter name of a Uri to its getQueryParameter value, using an empty string
 * where that is null.
 */
package app.uri

import android.net.Uri

public fun Uri.toQueryMap(): Map<String, String> = queryParameterNames
    .associate { it to getQueryParameter(it).orEmpty() }
