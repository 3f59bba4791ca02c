package arguments

/*
 * The fragment-arguments delegate under the package these screens import it from: the project's
 * validation.ArgsProvider (ARGS_KEY), so every screen reads its arguments the same way.
 */
typealias ArgsProvider<T> = validation.ArgsProvider<T>

fun <T : Any> arg(): ArgsProvider<T> = validation.ArgsProvider()

fun <T : Any> args(): ArgsProvider<T> = validation.ArgsProvider()

fun <T : Any> argsProvider(): ArgsProvider<T> = validation.ArgsProvider()

fun <T : Any> argument(): ArgsProvider<T> = validation.ArgsProvider()

fun <T : Any> argumentNotNull(): ArgsProvider<T> = validation.ArgsProvider()

fun <T : Any> fragmentArgs(): ArgsProvider<T> = validation.ArgsProvider()

fun <T : Any> navArgs(): ArgsProvider<T> = validation.ArgsProvider()
