package app.ui.binding8;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Typed references to the search field views, set once by the subclass from mapped slots.
 */
public abstract class SearchFieldBinding extends ViewDataBinding {
    public final EditText inputField;
    public final TextView labelText;
    public final TextView hintText;
    public final ImageView searchIcon;

    /**
     * The subclass passes views by position; the label and hint are both TextView, so swapping
     * them here would compile and bind the wrong views.
     */
    protected SearchFieldBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView labelText, final EditText inputField, final ImageView searchIcon, final TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.labelText = labelText;
        this.hintText = hintText;
        this.searchIcon = searchIcon;
    }
}
