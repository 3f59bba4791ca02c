// Stand-in for dagger.internal.MapProviderFactory under the name scoping.ProviderMaps that the code imports.
package scoping;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;

/** A provider of a fixed map from keys to providers, built with {@code builder(size).put(..).build()}. */
public final class ProviderMaps {
  private ProviderMaps() {}

  public static <K, V> Builder<K, V> builder(int size) {
    return new Builder<>(size);
  }

  public static final class Builder<K, V> {
    private final LinkedHashMap<K, Provider<V>> map;

    private Builder(int size) {
      map = new LinkedHashMap<>(size * 4 / 3 + 1);
    }

    @SuppressWarnings("unchecked")
    public Builder<K, V> put(K key, javax.inject.Provider<? extends V> provider) {
      map.put(key, (Provider<V>) (Provider<?>) provider::get);
      return this;
    }

    public Provider<Map<K, Provider<V>>> build() {
      Map<K, Provider<V>> contributions = Collections.unmodifiableMap(new LinkedHashMap<>(map));
      return () -> contributions;
    }
  }
}
