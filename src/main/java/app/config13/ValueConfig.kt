/*
 * Adds no members to ConfigSource; it only gives the value config its type.
 */
package app.config13

interface ValueConfig<T> : ConfigSource<T>
