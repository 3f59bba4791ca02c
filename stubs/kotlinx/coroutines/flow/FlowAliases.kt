// Stand-in for kotlinx.coroutines.flow.StateFlow and Flow under the minified names Kotlin code imports (h_2, m0_2).
package kotlinx.coroutines.flow

/** kotlinx.coroutines.flow.StateFlow. */
typealias h_2<T> = StateFlow<T>

/** kotlinx.coroutines.flow.Flow. */
typealias m0_2<T> = Flow<T>
