// Stand-in for javax.inject.Provider under the name app.core.provider.Provider2 that the code imports.
package app.core.provider;

/**
 * Another name the code uses for {@link javax.inject.Provider}. It extends {@link y63.a_2}, so it
 * can go wherever the other provider names are asked for.
 */
public interface Provider2<T> extends y63.a_2<T> {
}
