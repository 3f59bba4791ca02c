/*
 * Holds one public constant, DEFAULT_ID, whose value is zero.
 */
package app.resources.ids5;

public class DefaultIds {
	
	public static final int DEFAULT_ID = 0;
}
