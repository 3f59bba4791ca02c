/*
 * Abstract binding with no views of its own, only a bindable Boolean value that subclasses set
 * through setValue.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding3 extends ViewDataBinding {

    @Bindable
    protected Boolean value;

    protected ToggleBinding3(Object obj, View root, int i) {
        super(obj, root, i);
    }

    public abstract void setValue(@Nullable Boolean bool);

}
