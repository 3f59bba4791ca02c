/*
 * Converts a HomeMultiCategoriesResponse to and from a JSON object with one required key,
 * categories, holding an array. The array itself is handled by a list adapter that Moshi builds
 * for HomeCategoryResponse, so each element goes through that type's own adapter. fromJson ignores
 * other keys and builds the response only after the object closes, throwing if categories was
 * absent or null.
 */
package br.com.miretec.home.multicategories.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class HomeMultiCategoriesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeMultiCategoriesResponse>() {
  /**
   * The single option means selectName yields 0 for categories and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  /**
   * The parameterized type List<HomeCategoryResponse> lets Moshi build a list adapter whose
   * elements use the HomeCategoryResponse adapter.
   */
  private val categoriesAdapter: JsonAdapter<List<HomeCategoryResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomeCategoryResponse::class.java),
      emptySet(), "categories")

  override fun fromJson(reader: JsonReader): HomeMultiCategoriesResponse {
    reader.beginObject()
    var categories: List<HomeCategoryResponse>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null array throws. An empty array [] is accepted and gives an empty list.
        0 -> categories = categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
            "categories", reader)
      }
    }
    reader.endObject()
    // If the categories key was missing, missingProperty is thrown after endObject.
    return HomeMultiCategoriesResponse(
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: HomeMultiCategoriesResponse?) {
    // A null root value is rejected; use nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    categoriesAdapter.toJson(writer, value_.categories)

    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("HomeMultiCategoriesResponse").append(')')
  }
}
