/*
 * Adapts a format-specific decoder to both the single-value Decoder and element-wise
 * CompositeDecoder contracts. Subclasses supply only the primitive reads, null handling and
 * decodeSerializableValue. Every typed element read discards the descriptor and index and calls
 * the matching primitive read, so the subclass's read order alone decides which element is
 * consumed. Nested values route through decodeSerializableValuePolymorphic, which subclasses may
 * override to use previousValue.
 */
package app.codec

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

abstract class AbstractDecoder : Decoder, CompositeDecoder {
  abstract override fun decodeBoolean(): Boolean

  abstract override fun decodeByte(): Byte

  abstract override fun decodeShort(): Short

  abstract override fun decodeInt(): Int

  abstract override fun decodeLong(): Long

  abstract override fun decodeFloat(): Float

  abstract override fun decodeDouble(): Double

  abstract override fun decodeChar(): Char

  abstract override fun decodeString(): String

  abstract override fun decodeNull(): Nothing?

  abstract override fun decodeNotNullMark(): Boolean

  abstract override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T

  /**
   * Like every primitive element read below, this ignores descriptor and index, so it works only
   * when the caller reads elements in the order the stream holds them.
   */
  final override fun decodeBooleanElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): Boolean = decodeBoolean()

  final override fun decodeByteElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): Byte = decodeByte()

  final override fun decodeShortElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): Short = decodeShort()

  final override fun decodeIntElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): Int = decodeInt()

  final override fun decodeLongElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): Long = decodeLong()

  final override fun decodeFloatElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): Float = decodeFloat()

  final override fun decodeDoubleElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): Double = decodeDouble()

  final override fun decodeCharElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): Char = decodeChar()

  final override fun decodeStringElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): String = decodeString()

  /**
   * Both serializable element paths go through the polymorphic hook rather than
   * decodeSerializableValue directly, so one override changes both.
   */
  final override fun <T> decodeSerializableElement(
    descriptor: SerialDescriptor,
    index: Int,
    deserializer: DeserializationStrategy<T>,
    previousValue: T?,
  ): T = decodeSerializableValuePolymorphic(deserializer, previousValue)

  final override fun <T : Any> decodeNullableSerializableElement(
    descriptor: SerialDescriptor,
    index: Int,
    deserializer: DeserializationStrategy<T?>,
    previousValue: T?,
  ): T? =
    if (deserializer.descriptor.isNullable || decodeNotNullMark()) {
      decodeSerializableValuePolymorphic(deserializer, previousValue)
    } else {
      decodeNull()
    }

  /**
   * By default previousValue is dropped, so a partially decoded value is replaced, not merged.
   */
  open fun <T> decodeSerializableValuePolymorphic(
    deserializer: DeserializationStrategy<T>,
    previousValue: T?,
  ): T = decodeSerializableValue(deserializer)
}
