// Stand-in for dagger.internal.MapProviderFactory under the name injectionsupport.ProviderMapFactory that the code imports.
package injectionsupport;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;

/**
 * Builds a provider of a map from keys to providers, in the order the entries were put.
 */
public final class ProviderMapFactory {
  private ProviderMapFactory() {}

  public static <K, V> Builder<K, V> builder(int size) {
    return new Builder<>(size);
  }

  public static final class Builder<K, V> {
    private final LinkedHashMap<K, Provider<V>> map;

    private Builder(int size) {
      map = new LinkedHashMap<>(size * 4 / 3 + 1);
    }

    @SuppressWarnings("unchecked")
    public Builder<K, V> put(K key, Provider<? extends V> provider) {
      map.put(key, (Provider<V>) provider);
      return this;
    }

    public Provider<Map<K, Provider<V>>> build() {
      Map<K, Provider<V>> contributions = Collections.unmodifiableMap(new LinkedHashMap<>(map));
      return () -> contributions;
    }
  }
}
