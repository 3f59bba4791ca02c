/*
 * Value object pairing an annotation class name with its named arguments; equal names and argument
 * maps mean equal instances and matching hashes.
 */
package app.metadata2

import kotlinx.metadata.KmAnnotationArgument as AnnotationArgument

class AnnotationInstance(
    val className: String,
    private val arguments: Map<String, AnnotationArgument>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnnotationInstance) return false

        if (className != other.className) return false
        // Map equality ignores insertion order, so the same arguments added in a different order
        // still match.
        if (arguments != other.arguments) return false

        return true
    }

    override fun hashCode(): Int {
        var result = className.hashCode()
        result = 31 * result + arguments.hashCode()
        return result
    }

    override fun toString(): String = "KmAnnotation(className=$className, arguments=$arguments)"
}
