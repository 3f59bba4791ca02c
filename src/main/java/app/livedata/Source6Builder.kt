/*
 * Forms the last link of the source builder chain, adding a sixth LiveData to a five-source
 * builder and exposing two ways to combine all six.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations

internal class Source6Builder<T1, T2, T3, T4, T5, T6>(
    private val source5Builder: QuintSourceBuilder<T1, T2, T3, T4, T5>,
    private val source: LiveData<T6>,
    private val function: ((T6) -> Unit)?
) {
    /**
     * On each sixth-source value, switchMap6 runs the optional callback and then follows a mapping
     * of the five-source builder that includes that value.
     */
    fun <R> switchMap6(transform: (T1, T2, T3, T4, T5, T6) -> R): LiveData<R> =
        Transformations.switchMap(source) { value ->
            function?.invoke(value)
            source5Builder.map { v1, v2, v3, v4, v5 -> transform(v1, v2, v3, v4, v5, value) }
        }

    /**
     * Here the order is reversed: each five-value combination switches to the sixth source, and
     * the transform returns the LiveData to follow.
     */
    fun <R> flatSwitchMap(transform: (T1, T2, T3, T4, T5, T6) -> LiveData<R>): MediatorLiveData<R> =
        source5Builder.switchMap5 { v1, v2, v3, v4, v5 -> source.switchMapOf { transform(v1, v2, v3, v4, v5, it.also { function?.invoke(it) }) } }
}
