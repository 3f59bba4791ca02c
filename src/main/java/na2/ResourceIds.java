/*
 * Three int constants, copied into referencing classes at compile time.
 */
package na2;

public final class ResourceIds {

    public static final int firstId = 2131362184;
    public static final int secondId = 2131364869;
    public static final int thirdId = 2131364871;
}
