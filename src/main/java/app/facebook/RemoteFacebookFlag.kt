/*
 * Answers isLogoutEnabled from the facebook_sdk_enabled variable, read once lazily and cached for
 * this instance's lifetime.
 */
package app.facebook

import environmentvariables.EnvVarReader

class RemoteFacebookFlag(
	private val environmentVariables: EnvVarReader,
) : RemoteConfigService {
	private val flagLazy: Lazy<Boolean> = lazy { environmentVariables.read(facebookSdkFlag) }
	private fun readFlag(): Boolean = flagLazy.value

	override fun isLogoutEnabled(): Boolean = readFlag()
}
