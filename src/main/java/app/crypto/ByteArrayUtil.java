package app.crypto;

public final class ByteArrayUtil {
	/**
	 * A null input gives null. Otherwise the result is a new array, so changes do not affect the
	 * source.
	 */
	public static byte[] copyBytes(byte[] bytes) {
		if (bytes == null) {
			return null;
		}

		byte[] rv = new byte[bytes.length];
		System.arraycopy(bytes, 0, rv, 0, bytes.length);

		return rv;
	}

	public static boolean areEqual(byte[] left, byte[] right) {

		// The same reference, including two nulls, counts as equal.
		if (left == right) {
			return true;
		}

		if (left == null || right == null) {
			return false;
		}

		if (left.length != right.length) {
			return false;
		}

		for (int i = 0; i != left.length; i++) {
			if (left[i] != right[i]) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Compares two byte arrays in constant time.
	 * <p>
	 * Returns true if both arrays have the same contents.
	 *
	 * @param a The first byte array to compare.
	 * @param b The second byte array to compare.
	 * @return true if both arrays are the same length and have
	 * the same contents; false otherwise.
	 */
	public static boolean areEqualConstantTime(byte[] a, byte[] b) {
		if (a == null || b == null) {
			return false;
		}

		if (a == b) {
			return true;
		}

		// Starting from the XOR of the lengths makes arrays of different length unequal. For
		// example, lengths 3 and 5 give 6.
		int numCompare = a.length < b.length ? a.length : b.length;
		int result = a.length ^ b.length;

		for (int i = 0; i != numCompare; i++) {
			result |= a[i] ^ b[i];
		}

		// Extra bytes of b are still visited, so the work follows b's length. b[i] ^ ~b[i] is
		// always -1.
		for (int i = numCompare; i < b.length; i++) {
			result |= b[i] ^ (~b[i]);
		}

		return result == 0 ? true : false;
	}
}
