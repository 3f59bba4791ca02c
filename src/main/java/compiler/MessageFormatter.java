/*
 * Turns a message key and optional arguments into text for a locale; LiteralMessage calls it with
 * the key alone.
 */
package compiler;

import java.util.Locale;

public interface MessageFormatter {
	String localize(Locale l, String key, Object... args);
}
