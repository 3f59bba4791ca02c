// Stand-in for javax.inject.Provider under the name injection.InstanceProvider that the code imports.
package injection;

/** Another name the code uses for {@link javax.inject.Provider}. */
public interface InstanceProvider<T> extends javax.inject.Provider<T> {
}
