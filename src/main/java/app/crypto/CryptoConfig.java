package app.crypto;

import java.security.Provider;
import java.security.SecureRandom;

/**
 * Holder for an optional security provider and random source, where null means not chosen.
 */
public class CryptoConfig
{

	/**
	 * The security provider, {@code null} if not set.
	 */
	public Provider provider = null;


	/**
	 * The secure random generator, {@code null} if not set.
	 */
	public SecureRandom random = null;


	/**
	 * Creates a new crypto configuration.
	 *
	 * @param provider The security provider.
	 * @param random   The secure random generator.
	 */
	public CryptoConfig(final Provider provider, final SecureRandom random) {
		this.provider = provider;
		this.random = random;
	}
}
