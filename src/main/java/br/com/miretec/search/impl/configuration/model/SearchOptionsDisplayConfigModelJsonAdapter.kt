/*
 * Reads and writes SearchOptionsDisplayConfigModel as a JSON object holding a listOrder array of
 * SearchSection values. fromJson tracks in a bit mask whether listOrder appeared. If it did,
 * fromJson calls the ordinary constructor. If it did not, fromJson reflectively calls Kotlin's
 * default-arguments constructor so that allSections fills the gap. That constructor is looked up
 * once and cached in constructorRef.
 */
package br.com.miretec.search.impl.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import search.experiment.SearchSection

public class SearchOptionsDisplayConfigModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchOptionsDisplayConfigModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listOrder")

  private val listOrderAdapter: JsonAdapter<List<SearchSection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchSection::class.java), emptySet(), "listOrder")

  /**
   * Volatile, so a constructor cached by one thread is visible to others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SearchOptionsDisplayConfigModel>? = null

  public override fun fromJson(reader: JsonReader): SearchOptionsDisplayConfigModel {
    var listOrder: List<SearchSection>? = null
    // Bit 0 is cleared once listOrder has been read; a set bit means the default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is an error because listOrder is non-nullable, whereas an absent key
          // falls back to the default.
          listOrder = listOrderAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("listOrder", "listOrder", reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with bit 0 cleared, which means listOrder was read, so no default is needed and
    // listOrder is non-null here.
    if (mask0 == -2) {
      return SearchOptionsDisplayConfigModel(
          listOrder = listOrder as List<SearchSection>
      )
    } else {
      val localConstructor: Constructor<SearchOptionsDisplayConfigModel> = this.constructorRef ?:
          SearchOptionsDisplayConfigModel::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // With mask0 still -1, bit 0 tells the constructor to use the default for listOrder, and it
      // ignores the null listOrder argument.
      return localConstructor.newInstance(
          listOrder,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SearchOptionsDisplayConfigModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listOrder")
    listOrderAdapter.toJson(writer, value_.listOrder)
    writer.endObject()
  }

  /**
   * 53 is the exact length of the result: 21 for the prefix, 31 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SearchOptionsDisplayConfigModel").append(')') 
  }
}
