// Stand-in for dagger.internal.Factory under the name app.logging.ValueFactory that the code imports.
package app.logging;

/**
 * Another name the code uses for {@link dagger.internal.Factory}; it is an {@link Factory}, so it
 * goes wherever that one is asked for.
 */
public interface ValueFactory<T> extends Factory<T> {
}
