/*
 * Each flag's description is the Bundle key that the debug options applier reads.
 */
package faster.debug

enum class DebugFlag(val description: String) {
    EVENT_LOG_EXPORTER("enable_event_log"),
    DISABLE_FASTER_RC("disable_faster_rc"),
    DISABLE_FASTER_ENV_VAR("disable_faster_env_var"),
    FASTER_BASE_URL("faster_base_url"),
    ENV_VAR_BASE_URL("env_var_base_url")
}
