package app.ui.resources;

/**
 * Data binding field id of the dish observation screen binding: 0 stands for all fields.
 */
public final class BaseIds {
    private BaseIds() {
    }

    public static final int zeroId = 0;
}
