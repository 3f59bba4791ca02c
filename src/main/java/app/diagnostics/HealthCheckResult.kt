/*
 * Holds one health check's latency, success flag, code and environment variable count.
 */
package app.diagnostics

class HealthCheckResult(
    val latency: Long,
    val success: Boolean,
    val code: Int,
    val envVarsCount: Int,
)
