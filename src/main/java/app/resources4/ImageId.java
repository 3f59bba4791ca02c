/*
 * A single compile-time int constant, inlined wherever it is read.
 */
package app.resources4;

public final class ImageId {
    public static final int imageValue = 2131166199;

}
