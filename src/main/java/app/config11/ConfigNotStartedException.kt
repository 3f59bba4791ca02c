/*
 * Exception whose message names the config requested before the SDK started.
 */
package app.config11

class ConfigNotStartedException(configName: String) : Exception("Getting config: $configName before Faster SDK started")
