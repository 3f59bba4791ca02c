/*
 * Answers whether the auth challenge interceptor is enabled by reading a boolean environment
 * variable under a fixed key. The caller's default value is passed along inside the variable
 * descriptor.
 */
package auth.interceptor

import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable

class EnvAuthChallengeInterceptorFlag(
    private val environmentVariablesProvider: EnvVarReader,
) : InterceptorFeatureFlags {

    override fun isInterceptorEnabled(defaultValue: Boolean): Boolean {
        return environmentVariablesProvider.read(
            EnvironmentVariable.BooleanVariable(
                key = "env_var_auth_challenge_interceptor_enabled",
                defaultValue = defaultValue
            )
        )
    }
}
