package orderevaluation;

/**
 * Data binding variable ids of the order detail end section's binding, numbered as in a generated
 * BR; 0 (_all) stands for all variables.
 */
public final class AttrRes {
    public static final int _all = 0;
    public static final int label = 1;
    public static final int state = 2;
    public static final int visible = 3;

    private AttrRes() {
    }
}
