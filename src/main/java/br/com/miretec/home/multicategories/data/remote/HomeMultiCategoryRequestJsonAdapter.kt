/*
 * Converts a HomeMultiCategoryRequest to and from a JSON object with one required key, categories,
 * holding an array of HomeCategoryRequest. Moshi supplies a list adapter for the array, and each
 * element goes through the request type's own adapter. Reading skips unknown keys and builds the
 * request after the object closes. Writing emits only the categories key.
 */
package br.com.miretec.home.multicategories.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class HomeMultiCategoryRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeMultiCategoryRequest>() {
  /**
   * selectName returns 0 for categories and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  /**
   * The list type is built at runtime because a plain class literal cannot carry the element type.
   */
  private val categoriesAdapter: JsonAdapter<List<HomeCategoryRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomeCategoryRequest::class.java),
      emptySet(), "categories")

  override fun fromJson(reader: JsonReader): HomeMultiCategoryRequest {
    reader.beginObject()
    var categories: List<HomeCategoryRequest>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null array throws unexpectedNull; a repeated key keeps the last array read.
        0 -> categories = categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
            "categories", reader)
      }
    }
    reader.endObject()
    // A body without categories throws missingProperty instead of producing an empty request.
    return HomeMultiCategoryRequest(
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: HomeMultiCategoryRequest?) {
    // A null argument throws; nullSafe() is required to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    categoriesAdapter.toJson(writer, value_.categories)

    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("HomeMultiCategoryRequest").append(')')
  }
}
