/*
 * Declares an empty final FavoriteModule class with no members in this package.
 */
package favorite.injection;

public final class FavoriteModule {
}
