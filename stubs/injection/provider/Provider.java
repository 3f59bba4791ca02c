// Stand-in for javax.inject.Provider under the name injection.provider.Provider that the code imports.
package injection.provider;

/** Another name the code uses for {@link javax.inject.Provider}. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
