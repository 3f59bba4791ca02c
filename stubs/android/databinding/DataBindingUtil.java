// Stands in for android.databinding.DataBindingUtil (com.android.databinding:library, not served): hands on to androidx.databinding.DataBindingUtil.
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class DataBindingUtil {
    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return (DataBindingComponent) androidx.databinding.DataBindingUtil.getDefaultComponent();
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        return (T) androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                bindingComponent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return (T) androidx.databinding.DataBindingUtil.setContentView(activity, layoutId);
    }
}
