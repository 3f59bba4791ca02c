// Stand-in for javax.inject.Provider under the name y63.Provider2 that the code imports.
package y63;

/**
 * Another name the code uses for {@link javax.inject.Provider}. It extends {@link a_2}, so a
 * Provider2 can go wherever an a_2 is asked for.
 */
public interface Provider2<T> extends a_2<T> {
}
