/*
 * Holds one int constant equal to zero, inlined wherever it is read.
 */
package app.resources3;

public class ZeroResourceIds {

	public static final int zeroId = 0;
}
