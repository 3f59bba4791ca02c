/*
 * Exception for a context that does not implement HasDependencies.
 */
package app.dependencies

import android.content.Context

internal class ContextNotSubtypeException(context: Context)
    : IllegalStateException("${context.javaClass} is not a subtype of ${HasDependencies::class.java}")
