// Stand-in for kotlinx.coroutines.flow.FlowKt under the minified name the code calls.
package kotlinx.coroutines.flow

/** The flow operators of FlowKt that the code calls as statics of j_2. */
object j_2 {
    /** Taken as `Flow.distinctUntilChanged()`. */
    @JvmStatic
    fun <T> p(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
