/*
 * Converts QueryContainer to and from JSON with Moshi. Reading collects fields by key, skips
 * unknown keys and tracks which defaulted field was present in a bit mask. That mask chooses
 * between the plain constructor and a reflective one that applies Kotlin defaults. Writing always
 * emits both fields.
 */
package br.com.miretec.ixreto.data.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class QueryContainerJsonAdapter(moshi: Moshi) : JsonAdapter<QueryContainer>() {
  /**
   * Index 0 matches "query" and 1 matches "variables"; selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "query")

  /**
   * Despite its name, this adapter reads and writes a Map<String, Any>.
   */
  private val nullableMapOfStringStringAdapter:
      JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "variables")

  @Volatile
  private var constructorRef: Constructor<QueryContainer>? = null

  override fun fromJson(reader: JsonReader): QueryContainer {
    var query: String? = null
    var variables: Map<String, Any>? = null

    reader.beginObject()

    // All bits start set; a cleared bit marks a defaulted parameter that was supplied.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // query.query
          query = this.nullableStringAdapter.fromJson(reader)
          if (query == null) {
            throw Util.unexpectedNull("query", "query", reader)
          }
        }
        1 -> {
          // variables.variables
          variables = this.nullableMapOfStringStringAdapter.fromJson(reader)
          if (variables == null) {
            throw Util.unexpectedNull("variables", "variables", reader)
          }

          // Clearing bit 1 (value 2) turns -1 into -3, recording that variables came from the
          // JSON.
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 means variables was present, so the primary constructor is called directly; with
    // {"query":"q"} the mask stays -1 and the next branch lets the constructor fill in emptyMap().
    if (mask0 == -3) {
      @Suppress("UNCHECKED_CAST")
      return QueryContainer(query ?: throw Util.missingProperty("query", "query", reader),
          variables as Map<String, Any>)
    } else {
      // The synthetic constructor takes the mask and a marker; variables is null there when
      // absent, and the set bit tells it to use the default.
      val localConstructor: Constructor<QueryContainer> = this.constructorRef ?:
          QueryContainer::class.java.getDeclaredConstructor(String::class.java, Map::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          query ?: throw Util.missingProperty("query", "query", reader),
          variables,
          mask0,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: QueryContainer?) {
    // Non-null adapter: null values must go through nullSafe(), or this throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query")
    this.nullableStringAdapter.toJson(writer, value_.query)

    writer.name("variables")
    this.nullableMapOfStringStringAdapter.toJson(writer, value_.variables)

    writer.endObject()
  }

  /**
   * Capacity 36 equals 21 for "GeneratedJsonAdapter(", 14 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("QueryContainer").append(')')
  }
}
