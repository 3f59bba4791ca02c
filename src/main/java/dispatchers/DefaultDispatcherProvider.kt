/*
 * Keeps the interface's Main, Default and IO dispatchers and overrides none of them.
 */
package dispatchers

internal class DefaultDispatcherProvider : DispatcherProvider
