/*
 * Converts SearchCatalogItemResponse to and from JSON for Moshi, using the five keys listed in
 * options. Reading stores each value in a local and records in a bit mask which defaulted
 * parameters appeared. It then builds the object with the plain constructor, or with a reflected
 * constructor that applies the Kotlin defaults when any of those parameters was absent. Child
 * adapters are fetched from Moshi once and reused on every call, and writing emits all five keys
 * in a fixed order.
 */
package br.com.miretec.discovery.legacy.data.remote

import com.squareup.moshi.internal.Util
import br.com.miretec.webservice.response.merchantmenu.CatalogItemsFacetsResponse
import br.com.miretec.webservice.response.merchantmenu.DishItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
internal class SearchCatalogItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchCatalogItemResponse>() {
  /**
   * The position of each name here is the case number that selectName returns in fromJson, so
   * reordering this list means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "data", "facets", "searchType",
      "searchSupportText")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

  private val listAdapter: JsonAdapter<List<DishItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DishItemResponse::class.java), emptySet(),
      "data")

  private val facetsAdapter: JsonAdapter<CatalogItemsFacetsResponse?> =
      moshi.adapter(CatalogItemsFacetsResponse::class.java, emptySet(), "facets")

  /**
   * This one String adapter serves both searchType and searchSupportText.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "searchType")

  /**
   * Holds the reflected constructor, looked up on the first read that needs it; two threads racing
   * here at most repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SearchCatalogItemResponse>? = null

  override fun fromJson(reader: JsonReader): SearchCatalogItemResponse {
    var total: Int? = null
    var data: List<DishItemResponse>? = null
    var facets: CatalogItemsFacetsResponse? = null
    var searchType: String? = null
    var searchSupportText: String? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // total must be a non-null number: an explicit null throws here, and a missing key throws
        // after the loop.
        0 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
        1 -> {
          data = listAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          facets = facetsAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          searchType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        // searchSupportText has no default, so no bit is cleared; when the key is absent it simply
        // stays null.
        4 -> searchSupportText = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0x2, 0x4 and 0x8 from -1 leaves -15, which happens only when data, facets and
    // searchType all appeared.
    if (mask0 == -15) {
      // All parameters with defaults are set, so the primary constructor is used.
      return SearchCatalogItemResponse(
          total = total ?: throw Util.missingProperty("total", "total", reader),
          data = data,
          facets = facets,
          searchType = searchType,
          searchSupportText = searchSupportText
      )
    }
    // Missing values fall back to the defaults of the synthetic constructor.
    val localConstructor: Constructor<SearchCatalogItemResponse> = this.constructorRef
        ?: SearchCatalogItemResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            List::class.java, CatalogItemsFacetsResponse::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits tell the constructor which defaults to apply. For example, JSON without data gives
    // -1 & ~0x4 & ~0x8 = -13, so bit 0x2 stays set and data becomes an empty list. The trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
        total ?: throw Util.missingProperty("total", "total", reader),
        data,
        facets,
        searchType,
        searchSupportText,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchCatalogItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("data")
    listAdapter.toJson(writer, value_.data)
    writer.name("facets")
    facetsAdapter.toJson(writer, value_.facets)
    writer.name("searchType")
    stringAdapter.toJson(writer, value_.searchType)
    writer.name("searchSupportText")
    stringAdapter.toJson(writer, value_.searchSupportText)
    writer.endObject()
  }

  /**
   * Capacity 47 is the exact length: 21 characters of prefix, 25 of class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SearchCatalogItemResponse").append(')')
    }
}
