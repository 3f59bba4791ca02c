/*
 * Declares the abstract data binding base for a fallback waiting layout. It keeps final references
 * to a barrier, two guidelines, a group, a divider, an image, a custom button and three text
 * views. It also has two protected variables, a FallbackWaitingViewModel and an
 * OrderAccessAction.DefaultAccess, which nothing in this class reads or binds.
 */
package waiting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.order.action.OrderAccessAction;
import br.com.miretec.waiting.presentation.view.custom.CustomImageButton;
import br.com.miretec.waiting.presentation.viewmodel.FallbackWaitingViewModel;

public abstract class FallbackWaitingBinding5 extends ViewDataBinding {
    public final Barrier barrier;
    public final CustomImageButton button;
    public final View divider;
    public final Group group;
    public final Guideline endGuideline;
    public final Guideline topGuideline;
    public final AppCompatImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final TextView details;
    protected FallbackWaitingViewModel viewModel;
    protected OrderAccessAction.DefaultAccess waitingInfo;

    /**
     * Parameters come in a different order from the field declarations, so a subclass must pass
     * views in this signature's order; same-typed views such as the two guidelines or three text
     * views would otherwise be swapped without error.
     */
    protected FallbackWaitingBinding5(Object bindingComponent, View view, int localFieldCount, Barrier barrier, Guideline endGuideline, View divider, Group group, Guideline topGuideline, CustomImageButton button, AppCompatImageView image, TextView title, TextView subtitle, TextView details) {
        super(bindingComponent, view, localFieldCount);
        this.barrier = barrier;
        this.endGuideline = endGuideline;
        this.divider = divider;
        this.group = group;
        this.topGuideline = topGuideline;
        this.button = button;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.details = details;
    }
}
