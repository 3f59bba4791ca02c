// Stand-in for javax.inject.Provider under the minified name the code imports.
package y63;

/**
 * The minified name of {@link javax.inject.Provider}. Every factory stand-in in z53 also
 * implements this, so dagger-style factories can be passed wherever an a_2 is expected.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
