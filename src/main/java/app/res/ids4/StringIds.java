/*
 * Holds one string resource id, assigned in the static initializer.
 */
package app.res.ids4;

/**
 * String resource ids.
 */
public final class StringIds {
	
	public static final int titleStringId;

	static {
		titleStringId = 2131755048;
	}
}
