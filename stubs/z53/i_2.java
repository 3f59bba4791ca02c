// Stand-in for dagger.internal.MapProviderFactory under the minified name the code imports.
package z53;

import dagger.internal.MapProviderFactory;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A factory of {@code Map<K, a_2<V>>}, built like {@link MapProviderFactory}:
 * {@code i_2.<K, V>b(size).c(key, provider).b()} is
 * {@code MapProviderFactory.<K, V>builder(size).put(key, provider).build()}. The map's values are
 * y63.a_2 providers, the type the callers' fields name.
 */
public final class i_2<K, V> implements e_2<Map<K, y63.a_2<V>>> {
  private final Map<K, y63.a_2<V>> contributions;

  private i_2(Map<K, y63.a_2<V>> contributions) {
    this.contributions = Collections.unmodifiableMap(contributions);
  }

  /** {@code MapProviderFactory.builder(int)}. */
  public static <K, V> Builder<K, V> b(int size) {
    return new Builder<>(size);
  }

  @Override
  public Map<K, y63.a_2<V>> get() {
    return contributions;
  }

  /** {@code MapProviderFactory.Builder}: {@code c} is {@code put}, {@code b} is {@code build}. */
  public static final class Builder<K, V> {
    private final MapProviderFactory.Builder<K, V> delegate;
    private final LinkedHashMap<K, y63.a_2<V>> map;

    private Builder(int size) {
      this.delegate = MapProviderFactory.builder(size);
      this.map = new LinkedHashMap<>(Math.max(16, size * 2));
    }

    public Builder<K, V> c(K key, javax.inject.Provider<V> provider) {
      // The real builder checks key and provider for null.
      delegate.put(key, provider);
      map.put(key, provider instanceof y63.a_2 ? (y63.a_2<V>) provider : provider::get);
      return this;
    }

    public i_2<K, V> b() {
      return new i_2<>(map);
    }
  }
}
