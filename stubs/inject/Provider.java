// Stand-in for javax.inject.Provider under the name inject.Provider that the code imports.
package inject;

/** Another name the code uses for {@link javax.inject.Provider}. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
