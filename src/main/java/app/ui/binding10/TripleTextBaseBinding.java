/*
 * Holds three text views, plus a description text and its read-more control, for the triple-text
 * layout. The concrete subclass sets each field once, and the class declares no binding variables.
 */
package app.ui.binding10;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    // Long description text and its read-more control (groceries_long_description_item_content)
    public final android.widget.TextView tvDescription;
    public final android.widget.TextView tvReadMore;

    protected TripleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        , android.widget.TextView tvDescription
        , android.widget.TextView tvReadMore
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is set once from the parameter of the same name, so the order of these
        // assignments has no effect.
        this.tvDescription = tvDescription;
        this.tvReadMore = tvReadMore;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
