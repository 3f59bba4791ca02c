/*
 * Two int constants set in a static block, so they are read at run time and not inlined.
 */
package app.constants;

public final class ResourceIds {

    public static final int firstId;

    public static final int secondId;

    static {
        firstId = 2131558518;
        secondId = 2131559576;
    }
}
