// Stand-in for kotlinx.coroutines.sync.Mutex under the minified name the code imports.
package kotlinx.coroutines.sync;

/**
 * Mutex under its minified name (Java callers). A Mutex made by {@code Mutex()} is not a c_2.
 */
public interface c_2 extends Mutex {
}
