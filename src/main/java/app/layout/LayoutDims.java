/*
 * Holds two int constants, zero and 346, shared by name.
 */
package app.layout;

public class LayoutDims
{
	public static final int ZERO_DIM = 0;
	public static final int MAX_DIM = 346;
}
