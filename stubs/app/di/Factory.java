// Stand-in for dagger.internal.Factory under the name app.di.Factory that the code imports.
package app.di;

/**
 * Another name the code uses for {@link dagger.internal.Factory}. It extends {@link z53.e_2}, so a
 * Factory is also a y63 provider of every name.
 */
public interface Factory<T> extends z53.e_2<T> {
}
