/*
 * Four compile-time int constants; callers inline them, so changing a value requires recompiling
 * those callers.
 */
package app.res.ids2;

public class DimenIds {
    public static final int middleAngle = 0;
    public static final int startAngle = 45;
    public static final int sweepAngle = 167;
    public static final int endAngle = 178;
}
