/*
 * Holds three int id constants, which callers inline at compile time.
 */
package resources.ids;

public final class Layouts {
    public static final	int labelId = 2131558834;

    public static final	int titleId = 2131559708;

    public static final	int subtitleId = 2131559709;
}
