/*
 * Abstract data-binding base for a progress layout. It exposes the title and subtitle TextViews, a
 * CustomProgressBar and the root ConstraintLayout as public final fields, and keeps the bound
 * TimerModel in viewData. Subclasses pass in the views and the count of observed fields, and
 * implement setViewData to store the model and schedule a rebind.
 */
package app.progress.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.CustomProgressBar;
import timer.ui.TimerModel;

public abstract class BaseProgressBinding extends ViewDataBinding
{
    public final TextView titleView;

    public final TextView subtitleView;

    public final CustomProgressBar progressBar;

    public final ConstraintLayout rootLayout;

    protected TimerModel viewData;

    protected BaseProgressBinding(final Object bindingComponent, final View view, final int localFieldCount, final TextView titleView, final TextView subtitleView, final CustomProgressBar progressBar, final ConstraintLayout rootLayout)
    {
        super(bindingComponent, view, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewData(final TimerModel viewData);
}
