// Stand-in for javax.inject.Provider under the name injection.Provider2 that the code imports.
package injection;

/** Another name the code uses for {@link javax.inject.Provider}. */
public interface Provider2<T> extends javax.inject.Provider<T> {
}
