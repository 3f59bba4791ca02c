/*
 * Three compile-time int constants, including zero, inlined into every reader.
 */
package app.resources4;

public class ResourceIds {
    public static final int zeroValue = 0;

    public static final int valueA = 308;

    public static final int valueB = 333;

}
