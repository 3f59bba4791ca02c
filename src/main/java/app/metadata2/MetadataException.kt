/*
 * Unchecked exception for metadata errors, optionally wrapping the underlying cause.
 */
package app.metadata2

class MetadataException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
