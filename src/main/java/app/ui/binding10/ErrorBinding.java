package app.ui.binding10;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callbacks2.CompletionListener;

/**
 * Base type for the groceries_error_view layout included by the grocery screens. It holds two
 * variables: whether the error shows, and the listener its retry action calls.
 */
public abstract class ErrorBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected Boolean visible;
    @Nullable
    protected CompletionListener listener;

    protected ErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setListener(@Nullable CompletionListener listener);
}
