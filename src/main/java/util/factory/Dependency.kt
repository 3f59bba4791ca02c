package util.factory

/**
 * Handed to the authentication graph through AuthenticationDependencies and to ProviderFactory,
 * which builds a Service from it; no caller reads a member of it.
 */
interface Dependency
