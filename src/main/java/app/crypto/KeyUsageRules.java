package app.crypto;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Checker for compatibility of key usage with intended usage
 */
public final class KeyUsageRules {
	/**
	 * Assigned once in the static block and wrapped as unmodifiable, so the mapping cannot change
	 * after class load.
	 */
	private static Map<KeyUse, Set<KeyOperation>> allowedUsages;

	static {
		// Load all permissible use - operation mappings
		Map<KeyUse, Set<KeyOperation>> allowed = new HashMap<>();

		Set<KeyOperation> signatureOperations = new HashSet<>(
				Arrays.asList(KeyOperation.SIGN, KeyOperation.VERIFY)
		);
		allowed.put(KeyUse.SIG, signatureOperations);

		Set<KeyOperation> encryptionOperations = new HashSet<>(
				Arrays.asList(
						KeyOperation.ENCRYPT,
						KeyOperation.DECRYPT,
						KeyOperation.WRAP_KEY,
						KeyOperation.UNWRAP_KEY
				)
		);
		allowed.put(KeyUse.ENC, encryptionOperations);

		// Only SIG and ENC have entries. Any other KeyUse makes get return null.
		allowedUsages = Collections.unmodifiableMap(allowed);
	}

	/**
	 * Checks compatibility of key usage with intended operations
	 *
	 * @param use  The intended key usage, {@code null} to invoke a
	 *             no-constraint check.
	 * @param ops  The intended key operations, {@code null} if not
	 *             specified.
	 * @return {@code true} if no inconsistencies (key use
	 * combined with key ops)
	 */
	public static boolean isUsageAllowed(final KeyUse use, final Set<KeyOperation> ops) {

		// When either argument is null, nothing is constrained, so the combination is always
		// allowed.
		if (use == null || ops == null) {
			return true;
		}

		// An empty ops set passes, because containsAll of an empty set is true. Mixing a sign and
		// an encrypt operation fails.
		// A use other than SIG and ENC has no known operations, so nothing is inconsistent with it.
		return !allowedUsages.containsKey(use) || allowedUsages.get(use).containsAll(ops);
	}
}
