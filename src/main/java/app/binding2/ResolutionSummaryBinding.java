package app.binding2;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a resolution summary with a title and a review widget; it has no variables.
 */
public abstract class ResolutionSummaryBinding extends ViewDataBinding  {

    // views
    public final br.com.miretec.chat.presentation.widget.ResolutionReviewWidget reviewWidget;
    public final android.widget.TextView titleText;
    protected ResolutionSummaryBinding(
          final java.lang.Object bindingComponent,
          final android.view.View root,
          final int localFieldCount,
          final android.widget.TextView titleText,
          final br.com.miretec.chat.presentation.widget.ResolutionReviewWidget reviewWidget
        ) {
        super(bindingComponent, root, localFieldCount);
        this.reviewWidget = reviewWidget;
        this.titleText = titleText;
    }

    /**
     * Uses the default binding component set in DataBindingUtil.
     */
    public static ResolutionSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout, handing the given binding component to the DataBinding library.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param component The binding component.
     * @return The instance of the binding
     * @deprecated use {@link #inflate(LayoutInflater)} without the DataBindingComponent parameter.
     */
    @Deprecated
    public static ResolutionSummaryBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated without a parent and not attached; the caller adds the root view.
        return ViewDataBinding
            .<ResolutionSummaryBinding>inflateInternal(inflater, chat.R.layout.resolution_summary, null, false,
                component);
    }

}
