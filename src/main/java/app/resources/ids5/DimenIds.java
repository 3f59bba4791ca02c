/*
 * Two dimension resource ids, held as fixed integer literals.
 */
package app.resources.ids5;

/**
 * Dimen Ids.
 */
public final class DimenIds {

	public static final int FIRST_DIMEN = 2131166095;
	public static final int SECOND_DIMEN = 2131166097;
}
