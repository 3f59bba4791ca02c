// Stand-in for javax.inject.Provider under the name y63.Provider that the code imports.
package y63;

/**
 * Another name the code uses for {@link javax.inject.Provider}. It extends {@link a_2}, so a
 * Provider can go wherever an a_2 is asked for.
 */
public interface Provider<T> extends a_2<T> {
}
