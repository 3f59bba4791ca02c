package app.deliverymethods;

/**
 * Data binding variable ids of the delivery method bindings, numbered as in BR; 0 stands for all
 * variables.
 */
public final class DeliveryMethodsBindingIds {
    private DeliveryMethodsBindingIds() {
    }

    public static final int _all = 0;
    public static final int item = 1;
    public static final int presenter = 2;
    public static final int listItem = 3;
    public static final int orderItem = 4;
}
