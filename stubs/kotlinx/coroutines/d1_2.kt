// Stand-in for kotlinx.coroutines.Dispatchers under the minified name the code calls.
package kotlinx.coroutines

/** Dispatchers: `a` IO, `b` Default, `c` Main. */
object d1_2 {
    @JvmStatic
    fun a(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun b(): CoroutineDispatcher = Dispatchers.Default

    @JvmStatic
    fun c(): MainCoroutineDispatcher = Dispatchers.Main
}
