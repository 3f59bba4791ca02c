package app.codec

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Encoder for the elements of a composite structure.
 */
interface CompositeEncoder {

    /**
     * Structure end callback for [descriptor].
     */
    fun endStructure(descriptor: SerialDescriptor)

    /**
     * Encodes int value into an element at [index] of the current composite structure
     * (JSON object property, binary sequence, etc.) in a type-specific manner.
     */
    fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int)

    /**
     * Encodes a string into an element at [index] of the current composite structure
     * (JSON object property, binary sequence, etc.) in a type-specific manner.
     */
    fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)

    /**
     * Encodes a value using a given [serializer] into an element at [index] of the current composite structure
     * (JSON object property, binary sequence, etc.) in a type-specific manner.
     */
    fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    )

    /**
     * Encodes a nullable value using a given [serializer] into an element at [index] of the current composite structure
     * (JSON object property, binary sequence, etc.) in a type-specific manner.
     */
    fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T?>,
        value: T?
    )

    /**
     * Whether the element at [index] of [descriptor] should be encoded when it holds its default value.
     */
    fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean
}
