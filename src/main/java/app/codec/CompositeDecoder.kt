package app.codec

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

/**
 * Decoder for the elements of a composite structure.
 */
interface CompositeDecoder {
  /**
   * A serializers module defined in this decoder.
   */
  val serializersModule: SerializersModule

  /**
   * Decodes a boolean value of the element at [index] of the composite structure [descriptor].
   */
  fun decodeBooleanElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): Boolean

  /**
   * Decodes a string value of the element at [index] of the composite structure [descriptor].
   */
  fun decodeStringElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): String

  /**
   * Decodes a float value of the element at [index] of the composite structure [descriptor].
   */
  fun decodeFloatElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): Float

  /**
   * Decodes a double value of the element at [index] of the composite structure [descriptor].
   */
  fun decodeDoubleElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): Double

  /**
   * Decodes a long value of the element at [index] of the composite structure [descriptor].
   */
  fun decodeLongElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): Long

  /**
   * Decodes an int value of the element at [index] of the composite structure [descriptor].
   */
  fun decodeIntElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): Int

  /**
   * Decodes a short value of the element at [index] of the composite structure [descriptor].
   */
  fun decodeShortElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): Short

  /**
   * Decodes a byte value of the element at [index] of the composite structure [descriptor].
   */
  fun decodeByteElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): Byte

  /**
   * Decodes a char value of the element at [index] of the composite structure [descriptor].
   */
  fun decodeCharElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): Char

  /**
   * Decodes the element at [index] of the composite structure [descriptor] using [deserializer].
   */
  fun <T> decodeSerializableElement(
    descriptor: SerialDescriptor,
    index: Int,
    deserializer: DeserializationStrategy<T>,
    previousValue: T? = null,
  ): T

  /**
   * Decodes the nullable element at [index] of the composite structure [descriptor] using [deserializer].
   */
  fun <T> decodeNullableSerializableElement(
    descriptor: SerialDescriptor,
    index: Int,
    deserializer: DeserializationStrategy<T>,
    previousValue: T?,
  ): T?

  /**
   * Structure callback for [descriptor].
   */
  fun beginStructure(descriptor: SerialDescriptor)

  /**
   * Whether the elements can be decoded sequentially; `false` unless overridden.
   */
  fun decodeSequentially(): Boolean = false

  /**
   * Structure callback for [descriptor] that returns an index.
   */
  fun endStructure(descriptor: SerialDescriptor): Int

  /**
   * Returns the index of the next element of [descriptor]; `-1` unless overridden.
   */
  fun decodeElementIndex(descriptor: SerialDescriptor): Int = -1
}
