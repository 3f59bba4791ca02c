// Stand-in for dagger.internal.Factory under the name z53.Factory that the code imports.
package z53;

/**
 * Another name the code uses for {@link dagger.internal.Factory}. It extends {@link e_2}, so a
 * Factory is also a y63 provider of every name.
 */
public interface Factory<T> extends e_2<T> {
}
