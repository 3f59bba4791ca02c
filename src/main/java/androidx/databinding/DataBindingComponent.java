package androidx.databinding;

/**
 * The data binding component that the data binding compiler generates for an app. The app's binding
 * adapters are all static, so it has no members: bindings only pass it on.
 */
public interface DataBindingComponent {
}
