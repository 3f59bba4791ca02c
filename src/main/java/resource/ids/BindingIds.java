package resource.ids;

/**
 * Data binding variable ids of the bindings that import this class (payment status, order list,
 * waiting payment ...), numbered as in BR: 0 stands for all variables, the rest in name order.
 */
public final class BindingIds {
    public static final int _all = 0;
    public static final int action = 1;
    public static final int fifthAction = 2;
    public static final int firstAction = 3;
    public static final int fourthAction = 4;
    public static final int item = 5;
    public static final int liveData = 6;
    public static final int presenter = 7;
    public static final int screenState = 8;
    public static final int secondAction = 9;
    public static final int thirdAction = 10;
    public static final int viewState = 11;

    private BindingIds() {
    }
}
