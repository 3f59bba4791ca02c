/*
 * Abstract list-screen binding that exposes a back icon, a recycler, a subtitle and a title as
 * public final views. It leaves storing the replacement view model to a subclass through
 * setListViewModel.
 */
package app.groceries.databinding2;

import android.view.View;
import android.widget.TextView;

import app.groceries.replacement.ReplacementViewModel;

public abstract class GroceryListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Filled by a subclass in setListViewModel; no getter is declared here.
     */
    protected app.groceries.replacement.ReplacementViewModel mListViewModel;
    public final androidx.appcompat.widget.AppCompatImageView backIcon;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;

    protected GroceryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backIcon
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView subtitleText
        , android.widget.TextView titleText
    ) {
        // Passes the number of observables the subclass tracks on to ViewDataBinding; each view
        // argument is stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setListViewModel(app.groceries.replacement.ReplacementViewModel ListViewModel);

}
