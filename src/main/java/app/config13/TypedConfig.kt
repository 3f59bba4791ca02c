package app.config13

/**
 * Configuration object which provides a typed value.
 */
interface TypedConfig<T> : ConfigSource<T>
