/*
 * Static helpers for Map and SparseArray: grow lists stored under a key, read map values only when
 * they have the expected runtime type, and compare SparseArrays entry by entry. The typed getters
 * return null instead of throwing when the map is null, the key is missing or the value has
 * another type.
 */
package com.alvotia.core;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionUtils2 {
  public static <K, V> void appendToListInMap(HashMap<K, List<V>> hashmap, K key, V value){
    List<V> list = hashmap.get(key);
    // The list is created and stored on first use of a key, so later calls with that key append to
    // the same list.
    if(list == null){
      list = new ArrayList<>();
      hashmap.put(key, list);
    }
    list.add(value);
  }

  public static <K, V> String getStringValue(Map<K, V> map, K key){
    if(map != null){
      Object value = map.get(key);
      if(value instanceof String) {
        return (String)value;
      }
    }
    return null;
  }

  public static <K, V> Boolean getBooleanValue(Map<K, V> map, K key){
    if(map != null){
      Object value = map.get(key);
      if(value instanceof Boolean) {
        return (Boolean) value;
      }
    }
    return null;
  }

  public static <K, V> List<String> getStringListValue(Map<K, V> map, K key){
    if(map != null){
      Object value = map.get(key);
      if(value instanceof List) {
        List listValue = (List<String>) value;
        // A single non-String element, a null element included, makes the whole result null; an
        // empty list passes and is returned as is.
        for (Object obj: listValue) {
          if (!(obj instanceof String)) return null;
        }
        return listValue;
      }
    }
    return null;
  }

  public static <K, V> void putIfNotNull(Map<K, V> dataToSend, K key, V value){
    if(key != null && value != null) {
      dataToSend.put(key, value);
    }
  }

  public static <V> void appendToSparseList(SparseArray<List<V>> sparseArraylist, int key, V value){
    List<V> list = sparseArraylist.get(key);
    if(list == null){
      list = new ArrayList<>();
      sparseArraylist.put(key, list);
    }
    list.add(value);
  }

  public static <V> boolean sparseArraysEqual(@Nullable SparseArray<V> a, @Nullable SparseArray<V> b) {
    if (a == b) {
      return true;
    }

    if (a == null) {
      return false;
    }

    if (b == null) {
      return false;
    }

    final int count = a.size();

    if (count != b.size()) {
      return false;
    }

    // Comparing by index works because SparseArray keeps its keys in ascending order, so equal
    // contents put equal keys at equal indexes.
    for (int i = 0; i < count; i++) {
      if (a.keyAt(i) != b.keyAt(i)) {
        return false;
      }

      V valueA = a.valueAt(i);

      if (valueA != null && !valueA.equals(b.valueAt(i))) {
        return false;
      }

      if (valueA == null && b.valueAt(i) != null) {
        return false;
      }
    }

    return true;
  }
}
