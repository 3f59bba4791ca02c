package validation

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that reads a screen's arguments object from its fragment's arguments, under
 * ARGS_KEY, the key the navigators put it with. The value is read once, on first access.
 */
class ArgsProvider<T : Any> : ReadOnlyProperty<Fragment, T> {

    private var value: T? = null

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: (thisRef.arguments?.get(ARGS_KEY) as? T
            ?: throw IllegalStateException("${thisRef.javaClass.simpleName} has no arguments for ${property.name}"))
            .also { value = it }

    companion object {
        const val ARGS_KEY = "ifood:fragment:arg"

        fun <T : Any> provideArgs(): ArgsProvider<T> = ArgsProvider()

        fun <T : Any> fragmentArgs(): ArgsProvider<T> = ArgsProvider()

        fun <T : Any> create(): ArgsProvider<T> = ArgsProvider()

        fun <T : Any> argument(): ArgsProvider<T> = ArgsProvider()

        fun <T : Any> provide(): ArgsProvider<T> = ArgsProvider()

        fun <T : Any> notNull(): ArgsProvider<T> = ArgsProvider()

        fun <T : Any> navArgs(): ArgsProvider<T> = ArgsProvider()

        fun <T : Any> delegate(): ArgsProvider<T> = ArgsProvider()

        fun <T : Any> argsDelegate(): ArgsProvider<T> = ArgsProvider()

        fun <T : Any> args(): ArgsProvider<T> = ArgsProvider()
    }
}

/**
 * The fragment's arguments object, read with ArgsProvider.
 */
fun <T : Any> fragmentArgs(): ArgsProvider<T> = ArgsProvider()

/** [fragmentArgs] under the names other screens read their arguments with. */
fun <T : Any> args(): ArgsProvider<T> = ArgsProvider()

fun <T : Any> argsProvider(): ArgsProvider<T> = ArgsProvider()

fun <T : Any> argument(): ArgsProvider<T> = ArgsProvider()

fun <T : Any> navArgs(): ArgsProvider<T> = ArgsProvider()

fun <T : Any> provide(): ArgsProvider<T> = ArgsProvider()

fun <T : Any> provideArgs(): ArgsProvider<T> = ArgsProvider()
