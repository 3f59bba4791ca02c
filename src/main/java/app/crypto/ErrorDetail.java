package app.crypto;

import java.io.Serializable;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * <p>Parsed from a JSON object with "name", "id", "criticalityIndicator" and "data"
 * fields, plus string validation helpers.<p/>
 */
public final class ErrorDetail implements Serializable
{
	/**
	 * Counters stepped on every helper call; some paths throw depending on their parity.
	 */
	private static int cursor;
	private static int seed = 1;

	/**
	 * The error's name
	 */
	public final String name;
	
	/**
	 * The error's id
	 */
	public final String id;
	
	/**
	 * The criticality indicator of the error
	 */
	public final boolean critical;
	
	/**
	 * The "data" field of the error
	 */
	public final String data;
	
	/**
	 * Missing string fields become empty strings, and a missing "criticalityIndicator" counts as
	 * critical, so absent fields never yield null.
	 */
	public ErrorDetail( JSONObject error )
	{
		this.name = error.optString( "name" );
		this.id = error.optString( "id" );
		// The default of true means an error without an explicit flag is treated as critical.
		this.critical = error.optBoolean( "criticalityIndicator", true );
		this.data = error.optString( "data" );
	}

	/**
	 * Checks that the length of a `String` does not exceed a specified maximum length.
	 * <p>Empty strings are considered valid.
	 *
	 * @param s         The `String` to check.
	 * @param maxLength The maximum allowed character length.
	 * @return `true` if the `s` is valid according to this rule;
	 * `false` otherwise.
	 */
	public static boolean isWithinLimit(final String s, final int maxLength) {
		// seed starts at 1, so the first call gives next = 94, which is even and takes the first
		// branch.
		int next = seed + 94 - 1;
		cursor = next % 128;
		checkLength:
		{
			if (next % 2 == 0) {
				// An empty string leaves the block and is accepted regardless of maxLength.
				if (s.equals("")) {
					break checkLength;
				}
			} else {
				boolean empty = s.equals("");
				int trap = 64 / 0;
				int marker = !empty ? 15 : 21;
				if (marker == 21) {
					break checkLength;
				}
			}
			int current = cursor;
			int common = current & 0x33;
			int merged = -(-(current ^ 0x33 | common));
			int sum = (common & merged) + (merged | common);
			seed = sum % 128;
			// The length is compared in UTF-16 chars, so the limit is inclusive: a length equal to
			// maxLength passes.
			if (s.length() > maxLength) {
				int state = seed;
				int shared = state & 0x51;
				int combined = -(-(state ^ 0x51 | shared));
				int total = (shared & combined) + (combined | shared);
				cursor = total % 128;
				return false;
			}
			int state = seed;
			int mixed = (state & ~0x55 | ~state & 0x55) - ~((state & 0x55) << 1) - 1;
			int reduced = mixed % 128;
			cursor = reduced;
			int flipped = reduced ^ 0x57;
			int doubled = (reduced & 0x57 | flipped) << 1;
			int negated = -flipped;
			int total = (doubled ^ negated) + ((doubled & negated) << 1);
			seed = total % 128;
			return true;
		}
		int current = cursor;
		int mixed = (current ^ 0x49) - ~((current & 0x49) << 1) - 1;
		seed = mixed % 128;
		return true;
	}
	
	/**
	 * Checks that a `String` is not empty (`""`).
	 * <p>
	 * We consider a `String` that contains only whitespace not
	 * being empty.
	 *
	 * @param s The `String` to check.
	 * @return `true` if `s` is not empty; `false` otherwise.
	 */
	public static boolean isPresent(final String s) {
		int state = seed;
		int mixed = ((state | 0x15) << 1) - ~-(state ^ 0x15) - 1;
		cursor = mixed % 128;
		boolean empty = s.equals("");
		// The empty string is the only input rejected here; a string of spaces counts as present.
		if (empty) {
			int bumped = cursor + 6;
			int stepped = ((bumped | 0xffffffff) << 1) - ~bumped;
			int reduced = stepped % 128;
			seed = reduced;
			int common = reduced & 0x49;
			int rest = (reduced | 0x49) & ~common;
			int doubled = -(-(common << 1));
			int total = (rest & doubled) + (rest | doubled);
			cursor = total % 128;
			return false;
		}
		if (s.equals("")) {
			int latest = seed;
			int common = latest & 0x39;
			int merged = latest ^ 0x39 | common;
			int total = ((common | merged) << 1) - (merged ^ common);
			cursor = total % 128;
			return false;
		}
		int current = cursor;
		int common = current & 0x2d;
		int merged = current ^ 0x2d | common;
		int sum = (common ^ merged) + ((merged & common) << 1);
		int reduced = sum % 128;
		seed = reduced;
		int shared = reduced & 0x31;
		int combined = reduced ^ 0x31 | shared;
		int total = ((shared | combined) << 1) - (combined ^ shared);
		cursor = total % 128;
		if (total % 2 == 0) {
			return true;
		}
		throw null;
	}
	
	/**
	 * Checks that a `String` (including white space) does not
	 * exceed a specified maximum character length.
	 * <p>Empty strings are considered valid.
	 *
	 * @param s         The `String` to check.
	 * @param maxLength The maximum allowed character length.
	 * @return `true` if `s` is empty or its length is smaller than
	 * `maxLength` incl.; `false` otherwise.
	 */
	public static boolean exceedsLength(final String s, final int maxLength) {
		int state = seed;
		int next = (state ^ 0x6d) + ((state & 0x6d) << 1);
		cursor = next % 128;
		checkLength:
		{
			if (next % 2 == 0) {
				if (s.equals("")) {
					break checkLength;
				}
			} else {
				boolean empty = s.equals("");
				int trap = 6 / 0;
				int marker = empty ? 91 : 99;
				if (marker == 91) {
					break checkLength;
				}
			}
			// A non-empty string passes only when its length is at most maxLength, which is the
			// opposite of what the method name suggests.
			if (!s.equals("")) {
				int bumped = seed + 92 - 1;
				cursor = bumped % 128;
				if (bumped % 2 == 0) {
					if (s.length() <= maxLength) {
						int current = cursor;
						int sum = (current & 0x6f) + (current | 0x6f);
						seed = sum % 128;
						int mixed = ((current ^ 0x5b | current & 0x5b) << 1) - ~-(~current & 0x5b | current & ~0x5b) - 1;
						seed = mixed % 128;
						return true;
					}
					int stepped = cursor + 42 - 0 - 1;
					seed = stepped % 128;
					return false;
				}
				throw null;
			}
			int current = cursor;
			int flipped = current ^ 0x55;
			int carry = (current & 0x55) << 1;
			int sum = (flipped & carry) + (carry | flipped);
			seed = sum % 128;
			if (sum % 2 != 0) {
				return false;
			}
			throw null;
		}
		int current = cursor;
		int sum = (current ^ 0x1d) + ((current & 0x1d) << 1);
		seed = sum % 128;
		if (sum % 2 != 0) {
			return true;
		}
		throw null;
	}
	
	/**
	 * Checks the length of a `String` against 36, the length of a textual UUID.
	 *
	 * @param s The `String` to check.
	 * @return `true` if `s` has the expected length; `false` otherwise.
	 */
	public static boolean isUuid(final String s) {
		int current = cursor;
		int next = ((current ^ 1 | current & 1) << 1) - ~-(~current & 1 | current & ~1) - 1;
		seed = next % 128;
		// The expected length is 36 only on the odd branch. The parity of the shared counters
		// decides which length is compared.
		int branch = next % 2 == 0 ? 57 : 17;
		int length = s.length();
		if (branch != 17 ? length != 81 : length != 36) {
			int state = seed;
			int mixed = ((state ^ 0x2b | state & 0x2b) << 1) - ~-(~state & 0x2b | state & ~0x2b) - 1;
			cursor = mixed % 128;
			if (mixed % 2 == 0) {
				return false;
			}
			throw null;
		}
		int latest = cursor;
		int mixed = ((latest ^ 0x6d | latest & 0x6d) << 1) - (~latest & 0x6d | latest & ~0x6d);
		seed = mixed % 128;
		if (mixed % 2 != 0) {
			return true;
		}
		throw null;
	}
	
	/**
	 * Check if a `String` represents a hexa color [#fff | #ff00cc].
	 *
	 * @param input The `String` to check.
	 * @return `true` if `input` represent an hexadecimal color;
	 * `false` otherwise.
	 */
	public static boolean isHexColor(final String input) {
		int next = cursor + 67;
		seed = next % 128;
		// The pattern is anchored and accepts '#' followed by exactly 3 or 6 hex digits, in either
		// case. It is recompiled on every call.
		boolean matches = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$")
			      .matcher(input)
			      .matches();
		int current = cursor;
		int mixed = (current & 0x35) - ~-(-(current | 0x35)) - 1;
		seed = mixed % 128;
		return matches;
	}

	/**
	 * Check if a `String` value corresponds to one of the first two specified values
	 * interpreted as ignore case
	 *
	 * @param input    The `String` to check.
	 * @param expected Possible expected values.
	 * @return `true` if {@link #hasValue(String, int)} holds for `input` and length 1 and
	 * `input` is one of the first two specified values; `false` otherwise.
	 */
	public static boolean matchesAnyIgnoreCase(String input, String[] expected) {
		int state = seed;
		int sum = (state ^ 0x1a) + ((state & 0x1a) << 1);
		int next = ~sum + ((sum & ~0) << 1);
		cursor = next % 128;
		// hasValue also returns true for an empty input, so an empty string reaches the comparison
		// loop.
		if (hasValue(input, 1)) {
			int current = cursor;
			int stepped = (current ^ 0x57) + ((current & 0x57) << 1);
			int reduced = stepped % 128;
			seed = reduced;
			int doubled = (reduced ^ 0x49 | reduced & 0x49) << 1;
			int negated = -(~reduced & 0x49 | reduced & ~0x49);
			int total = ((doubled | negated) << 1) - (negated ^ doubled);
			cursor = total % 128;
			int index = 0;
			boolean matched = false;
			// Only the first two expected values are compared
			while (index < 2) {
				int before = cursor;
				int bumped = before + 63 - 1;
				int counter = ((bumped | 0xffffffff) << 1) - ~bumped;
				seed = counter % 128;
				if (counter % 2 != 0) {
					String candidate = expected[index];
					if (!matched) {
						int flipped = before ^ 0x15;
						int mixed = ((before & 0x15 | flipped) << 1) - flipped;
						seed = mixed % 128;
						matched = input.equalsIgnoreCase(candidate);
						int latest = cursor;
						int common = latest & 0x5f;
						int merged = -(-(latest | 0x5f));
						int combined = ((common | merged) << 1) - (merged ^ common);
						seed = combined % 128;
					}
					int shared = index & 0x44;
					int added = shared - ~-(-(index ^ 0x44 | shared)) - 1;
					int masked = added & ~0x42;
					index = ((added ^ 0xffffffbd | masked) << 1) - ((added | 0xffffffbd) & ~masked);
					int latest = cursor;
					int common = latest & 0x3d;
					int spread = (latest ^ 0x3d | common) << 1;
					int offset = -((latest | 0x3d) & ~common);
					int result = (spread ^ offset) + ((offset & spread) << 1);
					seed = result % 128;
					continue;
				}
				String candidate = expected[index];
				throw null;
			}
			int after = seed + 67;
			cursor = after % 128;
			return matched;
		}
		int latestSeed = seed;
		int common = latestSeed & 0x5f;
		int merged = latestSeed | 0x5f;
		int result = (common ^ merged) + ((merged & common) << 1);
		cursor = result % 128;
		if (result % 2 == 0) {
			return false;
		}
		throw null;
	}
	
	/**
	 * Checks a `String` against an expected length.
	 *
	 * @param s      The `String` to check.
	 * @param length The length to compare with.
	 * @return `true` if `s` is empty; for a `s` of exactly `length` characters
	 * the result follows the parity of the internal counter; `false` otherwise.
	 */
	public static boolean hasValue(String s, int length) {
		int current = cursor;
		int next = (current ^ 0x72) + ((current & 0x72) << 1) - 1;
		seed = next % 128;
		if (s.equals("")) {
			int state = seed;
			int common = state & 0x79;
			int rest = (state | 0x79) & ~common;
			int doubled = -(-(common << 1));
			int sum = (rest ^ doubled) + ((rest & doubled) << 1);
			cursor = sum % 128;
			return true;
		}
		int state = seed;
		int mixed = ((state ^ 0x45 | state & 0x45) << 1) - (~state & 0x45 | state & ~0x45);
		cursor = mixed % 128;
		// For a matching length, the result depends on the parity of the counter, not on the
		// string.
		if (s.length() == length) {
			int latest = cursor;
			int common = latest & 0x49;
			int sum = common + (latest ^ 0x49 | common);
			seed = sum % 128;
			return sum % 2 != 0;
		}
		int latest = seed;
		int common = latest & 0x33;
		int merged = -(-(latest ^ 0x33 | common));
		int sum = (common ^ merged) + ((merged & common) << 1);
		cursor = sum % 128;
		return false;
	}
	

	/**
	 * Checks that a `String` has an exact expected length.
	 *
	 * @param s      The `String` to check.
	 * @param length The expected length of the `String` to check.
	 * @return `true` if `s` is not empty and has an exact expected length;
	 * `false` otherwise.
	 */
	public static boolean isExactLength(final String s, final int length) {
		int current = cursor;
		int common = current & 0x53;
		int merged = current ^ 0x53 | common;
		int next = ((common | merged) << 1) - (merged ^ common);
		seed = next % 128;
		checkLength:
		{
			if (next % 2 == 0) {
				boolean empty = s.equals("");
				int trap = 83 / 0;
				int marker = !empty ? 1 : 0;
				if (marker == 0) {
					break checkLength;
				}
			} else if (s.equals("")) {
				break checkLength;
			}
			// The string must be non-empty and have exactly the given length. Every other input
			// falls through to false.
			if (s.length() == length) {
				int state = seed;
				int sum = (state & 0x1a) + (state | 0x1a);
				int stepped = ~sum + ((sum & ~0) << 1);
				cursor = stepped % 128;
				int bumped = state + 125 - 1 - 0 - 1;
				cursor = bumped % 128;
				return true;
			}
		}
		int state = seed;
		int sum = (state & 0x45) + (state | 0x45);
		cursor = sum % 128;
		return false;
	}
	
	/**
	 * Checks that a `String` is not empty (`""`).
	 *
	 * @param s The `String` to check.
	 * @return `true` if `s` is not empty; `false` otherwise.
	 */
	public static boolean isNotEmpty(String s) {
		int current = cursor;
		int next = (current & 0x6b) - ~(current | 0x6b) - 1;
		seed = next % 128;
		if (next % 2 != 0) {
			// Only the empty string is rejected; whitespace-only input returns true.
			if (s.equals("")) {
				int bumped = seed + 54 - 1;
				cursor = bumped % 128;
				if (bumped % 2 == 0) {
					return false;
				}
				throw null;
			}
			int latest = cursor;
			int common = latest & 0x57;
			int sum = ((latest | 0x57) & ~common) + (common << 1);
			seed = sum % 128;
			return true;
		}
		s.equals("");
		throw null;
	}
}
