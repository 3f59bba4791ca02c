/*
 * Declares a string-keyed store for strings, booleans and serializable maps. getBoolean returns a
 * boxed Boolean, so implementations can report a missing key as null.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;

public interface KeyValueStorage {


  String getString(String key);

  HashMap<String, Serializable> getAll();

  HashMap<String, Serializable> getMany(String... keys);

  void putString(String key, String value);

  void putMap(String key, HashMap<String, Serializable> value);

  void putBoolean(String key, boolean value);

  void remove(String key);

  Boolean getBoolean(String key);
}
