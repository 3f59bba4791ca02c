package args

/*
 * The fragment-arguments delegate under the package these screens import it from: the project's
 * validation.ArgsProvider (ARGS_KEY), so every screen reads its arguments the same way.
 */
typealias ArgsProvider<T> = validation.ArgsProvider<T>

fun <T : Any> argsLazy(): ArgsProvider<T> = validation.ArgsProvider()

fun <T : Any> fragmentArgs(): ArgsProvider<T> = validation.ArgsProvider()

fun <T : Any> props(): ArgsProvider<T> = validation.ArgsProvider()

fun <T : Any> safeArgs(): ArgsProvider<T> = validation.ArgsProvider()
