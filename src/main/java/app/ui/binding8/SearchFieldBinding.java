/*
 * Holds the four views of a search field: a label, the text input, a search icon and a counter
 * text.
 */
package app.ui.binding8;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFieldBinding extends ViewDataBinding {
    public final EditText edit;
    public final TextView labelText;
    public final TextView counter;
    public final ImageView searchIcon;

    /**
     * The argument order differs from the fields; each view is stored by name.
     */
    protected SearchFieldBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView labelText, final EditText edit, final ImageView searchIcon, final TextView counter) {
        super(bindingComponent, root, localFieldCount);
        this.edit = edit;
        this.labelText = labelText;
        this.counter = counter;
        this.searchIcon = searchIcon;
    }
}
