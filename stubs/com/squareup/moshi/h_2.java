// Stand-in for com.squareup.moshi.JsonAdapter under the minified name the code imports.
package com.squareup.moshi;

/**
 * JsonAdapter under its minified name; the code uses only the nested {@link e_2}
 * (JsonAdapter.Factory).
 */
public abstract class h_2<T> extends JsonAdapter<T> {

  /** Stand-in for {@link JsonAdapter.Factory}. */
  public interface e_2 extends JsonAdapter.Factory {
  }
}
