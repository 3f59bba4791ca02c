package app.crypto;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

/**
 * Base provider holding a Content Encryption Key; the key length selects
 * the supported encryption methods.
 */
public abstract class AesKeyEncrypter extends BaseCryptoProvider {

	/**
	 * Exposes the full set of supported methods; the per-key subset is chosen in algorithmsFor.
	 */
	public static final Set<a03.a_2> contentAlgorithms =
			AlgorithmRegistry.supportedMethods;

	public static final Set<a03.c_2> requiredOperations;

	private final SecretKey contentKey;

	static {
		Set<a03.c_2> ops = new LinkedHashSet<>();
		ops.add(a03.c_2.j);
		requiredOperations = Collections.unmodifiableSet(ops);
	}

	public AesKeyEncrypter(SecretKey contentKey)
			throws a03.g_2 {

		// The encryption methods come from the key length, so an unsupported key is rejected
		// before the key is stored.
		super(requiredOperations,
				algorithmsFor(contentKey));
		this.contentKey = contentKey;

	}

	private static Set<a03.a_2> algorithmsFor(final SecretKey contentKey)
			throws a03.g_2 {

		int length = e03.c_2.b(contentKey.getEncoded());

		Set<a03.a_2> algs = AlgorithmRegistry.methodsByKeyLength.get(length);

		// A length with no registry entry has no usable method, so construction fails.
		if (algs == null) {
			throw new a03.g_2("The Content Encryption Key length must be 128 bits (16 bytes), 192 bits (24 bytes), 256 bits (32 bytes), 384 bits (48 bytes) or 512 bites (64 bytes)");
		}

		return algs;
	}

	public final SecretKey getContentKey() {

		return contentKey;
	}
}
