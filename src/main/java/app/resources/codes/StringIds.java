/*
 * One int constant, APP_NAME_STRING, inlined by the compiler where used.
 */
package app.resources.codes;

public final class StringIds
{
    public static final int APP_NAME_STRING = 2131689504;
}
