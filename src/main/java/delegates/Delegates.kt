package delegates

/*
 * The fragment-arguments delegate under the package these screens import it from: the project's
 * validation.ArgsProvider (ARGS_KEY), so every screen reads its arguments the same way.
 */
typealias ArgsProvider<T> = validation.ArgsProvider<T>
