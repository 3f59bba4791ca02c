// Stand-in for javax.inject.Provider under the name provision.Provider2 that the code imports.
package provision;

/** Another name the code uses for {@link javax.inject.Provider}. */
public interface Provider2<T> extends javax.inject.Provider<T> {
}
