// Stand-in for dagger.Lazy under the minified name the code imports.
package w53;

/**
 * The minified name of {@link dagger.Lazy}: a value computed on the first {@code get()} and kept.
 */
public interface a_2<T> extends dagger.Lazy<T> {
}
