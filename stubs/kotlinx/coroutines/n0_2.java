// Stand-in for kotlinx.coroutines.CoroutineScope under the minified name the code imports.
package kotlinx.coroutines;

/**
 * CoroutineScope under its minified name (Java callers).
 */
public interface n0_2 extends CoroutineScope {
}
