// Stand-in for androidx.lifecycle's DefaultLifecycleObserver, LifecycleOwner and LifecycleObserver under the minified names Kotlin code imports (h_2, q_2, y_2).
package androidx.lifecycle

/** androidx.lifecycle.DefaultLifecycleObserver. */
typealias h_2 = DefaultLifecycleObserver

/** androidx.lifecycle.LifecycleOwner. */
typealias q_2 = LifecycleOwner

/** androidx.lifecycle.LifecycleObserver. */
typealias y_2 = LifecycleObserver
