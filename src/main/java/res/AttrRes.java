package res;

/**
 * Data binding variable ids of the order detail item bindings, numbered as in a generated BR; 0
 * (_all) stands for all variables.
 */
public final class AttrRes {
    public static final int _all = 0;
    public static final int action = 1;
    public static final int handler = 2;
    public static final int presenter = 3;
    public static final int state = 4;
    public static final int viewAction = 5;

    private AttrRes() {
    }
}
