/*
 * Declares a binding whose root is a single RecyclerView and whose only variable is the
 * QuavoNorPaymentResumeViewModel; a subclass implements setViewModel to store it and fill the list
 * from it.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resume.QuavoNorPaymentResumeViewModel;

public abstract class AbstractPageListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected QuavoNorPaymentResumeViewModel mViewModel;

    protected AbstractPageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(QuavoNorPaymentResumeViewModel viewModel);

}
