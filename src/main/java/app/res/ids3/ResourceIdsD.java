/*
 * Holds two int resource ids, assigned once in a static initializer when the class loads.
 */
package app.res.ids3;

/**
 * Holds resource id constants.
 */
public final class ResourceIdsD {

    public static final int firstResourceId;

    public static final int secondResourceId;

    static {
        firstResourceId = 2131821028;
        secondResourceId = 2131822440;

    }

}
