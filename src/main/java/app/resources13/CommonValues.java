/*
 * Two integer constants set in a static initializer, so readers fetch them at run time.
 */
package app.resources13;

public class CommonValues {
    public static final int firstValue;
    public static final int secondValue;
    static {
        firstValue = 0;
        secondValue = 346;
    }
}
