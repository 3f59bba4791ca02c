// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the minified name the code calls (n0.c_2).
package n0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** ComposableLambdaKt: `b` is `composableLambda(composer, key, tracked, block)`, `c` `composableLambdaInstance(key, tracked, block)`. */
object c_2 {
    @JvmStatic
    fun b(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda =
        composableLambda(composer, key, tracked, block)

    @JvmStatic
    fun c(key: Int, tracked: Boolean, block: Any): ComposableLambda =
        composableLambdaInstance(key, tracked, block)
}
