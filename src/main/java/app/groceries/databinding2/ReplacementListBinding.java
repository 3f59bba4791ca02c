/*
 * Declares the views of the replacement list section: a RecyclerView for the candidate items and a
 * title text. There are no bindable variables, and a concrete subclass supplies both views through
 * the constructor.
 */
package app.groceries.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ReplacementListBinding extends ViewDataBinding {

    public final RecyclerView itemsList;

    public final TextView titleText;

    /**
     * Both view references are final and set only here.
     */
    protected ReplacementListBinding(Object component, View root, int localFieldId, RecyclerView itemsList, TextView titleText) {
        super(component, root, localFieldId);
        this.itemsList = itemsList;
        this.titleText = titleText;
    }
}
