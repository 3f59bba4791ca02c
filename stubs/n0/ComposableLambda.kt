// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the minified name the code calls (n0.c_2).
package n0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.TypeIntrinsics

/**
 * The runtime's lambda, answering the arity of the block it runs. The callers cast it to that block's function type
 * (`as (PaddingValues, Composer, Int) -> Unit`), and Kotlin checks such a cast by the object's arity: the runtime's
 * class implements every arity at once, so unless it says otherwise it counts as the first, 2.
 */
private class BlockArityLambda(lambda: ComposableLambda, override val arity: Int) :
    ComposableLambda by lambda, FunctionBase<Any?>

private fun withArityOf(block: Any, lambda: ComposableLambda): ComposableLambda =
    BlockArityLambda(lambda, (0..22).first { TypeIntrinsics.isFunctionOfArity(block, it) })

/** ComposableLambdaKt: `b` is `composableLambda(composer, key, tracked, block)`, `c` `composableLambdaInstance(key, tracked, block)`. */
object c_2 {
    @JvmStatic
    fun b(composer: Composer, key: Int, tracked: Boolean, block: Any): ComposableLambda =
        withArityOf(block, composableLambda(composer, key, tracked, block))

    @JvmStatic
    fun c(key: Int, tracked: Boolean, block: Any): ComposableLambda =
        withArityOf(block, composableLambdaInstance(key, tracked, block))
}
