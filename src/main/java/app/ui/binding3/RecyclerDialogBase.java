/*
 * Abstract data-binding base for a dialog that lists items in a RecyclerView under a title, a
 * subtitle and an icon. inflate creates it with no parent and without attaching, leaving the
 * caller to place the root view. A concrete subclass implements setViewModel for the
 * HandshakeDialogState, and setHandler, which stores a RecyclerDialogViewModel in viewModelItems.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import handshake.binding.LayoutIds;
import handshake.presentation.viewmodel.RecyclerDialogViewModel;
import handshake.ui2.HandshakeDialogState;

public abstract class RecyclerDialogBase extends ViewDataBinding {
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final ImageView icon;
    public final TextView subtitleText;
    /**
     * Supplies the subtitle text through its state's title LiveData and receives the dispatched
     * action when the title is clicked.
     */
    protected RecyclerDialogViewModel viewModelItems;
    /**
     * Passed unchanged to dispatchViewAction when the title is clicked; no view reads it.
     */
    protected HandshakeDialogState viewModel;

    protected RecyclerDialogBase(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, RecyclerView recyclerView, Guideline startGuideline, Guideline endGuideline,
        ImageView icon, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.icon = icon;
        this.subtitleText = subtitleText;
    }

    public static RecyclerDialogBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerDialogBase inflate(LayoutInflater inflater, Object component) {
        return (RecyclerDialogBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.recycler_dialog, null, false, component);
    }

    public abstract void setViewModel(HandshakeDialogState viewModel);

    public abstract void setHandler(RecyclerDialogViewModel viewModelItems);
}
