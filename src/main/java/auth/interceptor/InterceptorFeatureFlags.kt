package auth.interceptor

/**
 * Says whether the auth challenge interceptor runs; defaultValue applies when nothing overrides it.
 */
interface InterceptorFeatureFlags {
    fun isInterceptorEnabled(defaultValue: Boolean): Boolean
}
