// Stand-in for androidx.lifecycle.LifecycleOwner under the minified name the code imports.
package androidx.lifecycle;

/**
 * LifecycleOwner under its minified name (Java callers only; Kotlin uses q_2).
 */
public interface z_2 extends LifecycleOwner {
}
