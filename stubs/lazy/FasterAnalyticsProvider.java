// Stand-in for dagger.Lazy under the name lazy.FasterAnalyticsProvider that the code imports.
package lazy;

/**
 * Another name the code uses for {@link dagger.Lazy}: a value computed on the first {@code get()}
 * and kept. It extends {@link w53.a_2}, so it goes wherever that name is asked for.
 */
public interface FasterAnalyticsProvider<T> extends w53.a_2<T> {
}
