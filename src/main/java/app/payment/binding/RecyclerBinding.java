/*
 * Declares the typed handle for the recycler layout. It exposes a RecyclerView, a text view, an
 * included TextPairBinding, a LoadingView and an included SimpleToolbarBinding as final fields,
 * plus an OfficeCompanyChooserViewModel variable set through the abstract setState. The inflate
 * methods build it from LayoutIds.recycler.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids7.LayoutIds;

import br.com.miretec.core.toolkit.view.LoadingView;

import app.databinding10.SimpleToolbarBinding;

import app.factory.checkout.OfficeCompanyChooserViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final AppCompatTextView emptyText;

    public final TextPairBinding emptyStateView;

    public final LoadingView loadingView;

    public final SimpleToolbarBinding errorView;

    /**
     * Holds the bound view model; how and when it reaches the views is decided by the concrete
     * subclass's setState.
     */
    protected OfficeCompanyChooserViewModel state;

    protected RecyclerBinding(Object obj, View view, int i, RecyclerView recyclerView, AppCompatTextView appCompatTextView, TextPairBinding textPairBinding, LoadingView loadingView, SimpleToolbarBinding dishItemBinding) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.emptyText = appCompatTextView;
        this.emptyStateView = textPairBinding;
        this.loadingView = loadingView;
        this.errorView = dishItemBinding;
    }

    /**
     * Passes on DataBindingUtil's default component; z decides whether the inflated root is
     * attached to viewGroup.
     */
    public static RecyclerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (RecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.recycler, viewGroup, z, obj);
    }

    public abstract void setState(OfficeCompanyChooserViewModel officeCompanyChooserViewModel);
}
