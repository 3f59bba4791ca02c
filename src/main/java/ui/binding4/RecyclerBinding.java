/*
 * Declares the icon, title, subtitle and RecyclerView of a donation layout, together with its two
 * bindable variables, a ViewInitialized action and the donation view model. It has no inflate
 * method of its own, and subclasses implement both setters.
 */
package ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.donation3.DonationPluginAction;
import app.donation3.DonationPluginViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The action held for the subclass; set through setPresenter.
     */
    @Bindable
    protected DonationPluginAction.ViewInitialized presenter;

    /**
     * The donation view model held for the subclass; set through setViewModel.
     */
    @Bindable
    protected DonationPluginViewModel viewModel;

    /**
     * obj and ii are passed to ViewDataBinding as the binding component and observed field count;
     * the views are stored in parameter order.
     */
    protected RecyclerBinding(Object obj, View view, int ii, ImageView v, TextView v1, TextView v2, RecyclerView rv) {
        super(obj, view, ii);

        this.iconView = v;
        this.titleText = v1;
        this.subtitleText = v2;
        this.recyclerView = rv;
    }

    public abstract void setPresenter(@Nullable DonationPluginAction.ViewInitialized presenter);

    public abstract void setViewModel(@Nullable DonationPluginViewModel viewModel);
}
