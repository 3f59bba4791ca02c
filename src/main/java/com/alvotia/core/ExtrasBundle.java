package com.alvotia.core;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.PersistableBundle;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Map copy of a Bundle or PersistableBundle. Equality and hashCode depend on the copied mapping
 * alone.
 */
public class ExtrasBundle {
  public ExtrasBundle() {
    mapping = new HashMap<>();
  }

  /**
   * Returns the live map, so changes made by callers also change this bundle.
   */
  public Map<String, Object> getMapping() {
    return mapping;
  }

  private final Map<String, Object> mapping;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ExtrasBundle bundle = (ExtrasBundle) o;

    return mapping.equals(bundle.mapping);
  }

  public Object getValue(String key) {
    return mapping.get(key);
  }

  public ExtrasBundle(Map<String, Object> mapping) {
    // A copy is made, so later changes to the passed map have no effect.
    this.mapping = new HashMap<>(mapping);
  }

  private void copyFrom(Bundle bundle) {
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      mapping.put(key, value);
    }
  }

  public ExtrasBundle(Bundle bundle) {
    this();
    copyFrom(bundle);
  }

  private void copyFrom(BaseBundle bundle) {
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      mapping.put(key, value);
    }
  }

  public ExtrasBundle(PersistableBundle bundle) {
    this();
    copyFrom(bundle);
  }

  public Set<String> getKeys() {
    return mapping.keySet();
  }

  public int size() {
    return mapping.size();
  }

  @Override
  public int hashCode() {
    return mapping.hashCode();
  }

  @Override
  public String toString() {
    return "ExtrasBundle{" + "mapping=" + mapping + '}';
  }
}
