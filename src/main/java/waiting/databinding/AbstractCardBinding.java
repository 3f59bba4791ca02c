/*
 * A data-binding base for a card layout. It holds two text views and a card view, supplied once by
 * a subclass constructor, plus the value and checked variables that subclasses read when they
 * bind.
 */
package waiting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final CardView card;
    // variables
    protected Integer value;
    protected Boolean checked;
    public abstract void setChecked(@Nullable final Boolean checked);

    protected AbstractCardBinding(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount, @NonNull final TextView primaryText, @NonNull final TextView secondaryText, @NonNull final CardView card) {
        super(bindingComponent, view, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.card = card;
    }
}
