/*
 * Concrete binding for the item details page. It maps a coordinator layout with six included
 * bindings and wires a page view model's seven LiveData streams, a listener, a presenter and a
 * page-state callback into those children. It also turns two clicks into listener calls. Setters
 * and onFieldChange record changes as bits in mDirtyFlags. executeBindings takes the bits,
 * re-reads only the dirty streams, pushes values into the content, toolbar, error, loading, tag
 * and frosty bindings, and then flushes each of them. Because the content binding receives
 * loading, header, empty and footer values, the nested list binding is driven from here.
 */
package app.groceries.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.ui.callback.ClickListener;
import app.callbacks2.CompletionListener;
import app.databinding10.SimpleToolbarBinding;
import app.groceries.generated.BindingVariables;
import app.groceries.generated.GroceriesLayouts;
import app.groceries.generated.GroceriesViewIds;
import app.groceries.replacement2.PageViewModel;
import app.ids.ToolbarLayout;
import app.resource.ids.GroceriesAndroidIds;
import screen.ScreenState;
import app.ui.binding10.AnimationBaseBinding;
import app.ui.binding10.ErrorBinding;
import app.ui.binding10.GroceriesFlvTagContentBinding;
import app.ui.binding10.GroceriesFrostyItemContentBinding;
import alrenix.GroceriesItemDetailUiModel;
import ui.callback.ExtendedViewCallback;
import ui.callback.ViewCallback;

/**
 * Routes two click sources through one callback: id 1 for the item image and id 2 for the tag
 * root.
 */
public class GroceryProductDetailBinding extends GroceryPageBinding implements app.ui.callback.ClickListener.ViewActionListener {

    /**
     * Thirteen binding slots. Includes under slot 1 (toolbar, tag and frosty content) fill slots 4
     * to 6, and includes under slot 3 (details content, error and loading views) fill slots 7 to
     * 9.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"common_simple_toolbar", "groceries_flv_tag_content", "groceries_frosty_item_content"},
            new int[] {4, 5, 6},
            new int[] {app.ids.ToolbarLayout.common_simple_toolbar,
                app.resource.ids.GroceriesAndroidIds.flv_tag_content,
                app.resource.ids.GroceriesAndroidIds.frosty_item_content});
        sIncludes.setIncludes(3, 
            new String[] {"groceries_replacement_item_details_content", "groceries_error_view", "groceries_loading_view"},
            new int[] {7, 8, 9},
            new int[] {app.groceries.generated.GroceriesLayouts.groceries_replacement_item_details_content,
                app.resource.ids.GroceriesAndroidIds.error_view,
                app.resource.ids.GroceriesAndroidIds.loading_view});
        // App bar, divider and scroll view are found by id into slots 10 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(GroceriesViewIds.app_bar, 10);
        sViewsWithIds.put(GroceriesViewIds.divider_line, 11);
        sViewsWithIds.put(GroceriesViewIds.scroll_view, 12);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat footerLayout;
    // listeners
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Built with source id 2, so its clicks reach the case 2 branch of _internalCallbackOnClick.
     * It is attached to the tag root only during a full-refresh pass.
     */
    private final View.OnClickListener flvTagClickListener;
    /**
     * 0x1 loading-view visibility, 0x8 item, 0x20 tag visibility, 0x80 empty, 0x100 error
     * visibility, 0x200 frosty visibility and 0x1000 loading are LiveData bits. 0x2, 0x4, 0x10,
     * 0x40, 0x400 and 0x800 are included bindings. 0x2000 is view model, 0x4000 listener, 0x8000
     * presenter, 0x10000 page state, and 0x20000 is the full refresh that invalidateAll sets.
     */
    private long mDirtyFlags = -1L;

    public GroceryProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 13-entry array by slot from the include and id tables, then hands it
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GroceryProductDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Thirteen local fields match onFieldChange ids 0 to 12, of which seven are LiveData and
        // six are included bindings, interleaved.
        super(bindingComponent, root, 13
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (GroceriesListBinding) bindings[7]
            , (app.ui.binding10.ErrorBinding) bindings[8]
            , (app.ui.binding10.GroceriesFlvTagContentBinding) bindings[5]
            , (app.ui.binding10.GroceriesFrostyItemContentBinding) bindings[6]
            , (app.ui.binding10.AnimationBaseBinding) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.view.View) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (app.databinding10.SimpleToolbarBinding) bindings[4]
            );
        // mapBindings has already used these tags to place the views, so they are reset to null.
        this.collapsingToolbarLayoutRoot.setTag(null);
        setContainedBinding(this.content);
        setContainedBinding(this.errorView);
        setContainedBinding(this.flvTag);
        setContainedBinding(this.frostyItem);
        setContainedBinding(this.loadingView);
        this.itemImage.setTag(null);
        // Kept only in this class, at slot 3, which is also the parent of the details content,
        // error and loading includes.
        this.footerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.footerLayout.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        this.backClickListener = new app.ui.callback.ClickListener(this, 1);
        this.flvTagClickListener = new app.ui.callback.ClickListener(this, 2);
        // The first pass is a full refresh, which attaches both click listeners and sets the
        // toolbar flag.
        invalidateAll();
    }

    /**
     * Replaces any partial bits with 0x20000. Every mask in executeBindings includes that bit, so
     * the next pass fetches all seven streams from the view model and re-applies every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        toolbar.invalidateAll();
        flvTag.invalidateAll();
        frostyItem.invalidateAll();
        content.invalidateAll();
        errorView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has dirty bits or if any of its six included bindings reports
     * pending work, checked in a fixed order.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (flvTag.hasPendingBindings()) {
            return true;
        }
        if (frostyItem.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner down to all six included bindings, because the LiveData registered in
     * executeBindings delivers changes only once an owner is set.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        flvTag.setLifecycleOwner(lifecycleOwner);
        frostyItem.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets 0x10000, which only the 0x30000 block tests. That block hands the callback to the error
     * view as its listener.
     */
    @Override
    public void setPageState(app.callbacks2.CompletionListener PageState) {
        this.mPageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BindingVariables.pageState);
        super.requestRebind();
    }
    /**
     * Sets 0x4000, which drives content.setFooter. The click handler reads mListener directly, so
     * it sees a new listener even before the rebind runs.
     */
    @Override
    public void setListener(ui.callback.ExtendedViewCallback Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }
    /**
     * Sets 0x8000, and the 0x28000 block hands the presenter to the toolbar as its model.
     */
    @Override
    public void setPresenter(screen.ScreenState Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BindingVariables.presenter);
        super.requestRebind();
    }
    /**
     * Sets 0x2000, which is part of every LiveData mask, so a new view model makes the next pass
     * fetch all seven streams from it and move the observers. Setting null passes null to every
     * registration, which removes them all.
     */
    @Override
    public void setViewModel(app.groceries.replacement2.PageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by variable id to the four typed setters and returns false for any other id. A
     * mismatched type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.pageState == variableId) {
            setPageState((app.callbacks2.CompletionListener) variable);
        } else if (BindingVariables.listener == variableId) {
            setListener((ui.callback.ExtendedViewCallback) variable);
        } else if (BindingVariables.presenter == variableId) {
            setPresenter((screen.ScreenState) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((app.groceries.replacement2.PageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Ids 0, 3, 5, 7, 8, 9 and 12 are the LiveData registered in executeBindings, and 1, 2, 4, 6,
     * 10 and 11 are the included bindings. Each handler acts only for the all field id, sets one
     * bit and returns true so the framework schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingViewVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeContent((GroceriesListBinding) object, fieldId);
            case 2 :
                return onChangeLoadingView((app.ui.binding10.AnimationBaseBinding) object, fieldId);
            case 3 :
                return onChangeViewModelItem((LiveData<alrenix.GroceriesItemDetailUiModel>) object, fieldId);
            case 4 :
                return onChangeToolbar((app.databinding10.SimpleToolbarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelFlvTagVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeErrorView((app.ui.binding10.ErrorBinding) object, fieldId);
            case 7 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelErrorVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelFrostyVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeFlvTag((app.ui.binding10.GroceriesFlvTagContentBinding) object, fieldId);
            case 11 :
                return onChangeFrostyItem((app.ui.binding10.GroceriesFrostyItemContentBinding) object, fieldId);
            case 12 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 sets 0x1, which re-reads loading-view visibility for the loading view.
     */
    private boolean onChangeViewModelLoadingViewVisible(androidx.lifecycle.LiveData<java.lang.Boolean> loadingViewVisible, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers for the included bindings (content, loading view, toolbar, error view, tag,
     * frosty) set bits that no executeBindings mask tests. Their only effect is to make this
     * binding report pending work.
     */
    private boolean onChangeContent(GroceriesListBinding Content, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(app.ui.binding10.AnimationBaseBinding LoadingView, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3, the item stream, sets 0x8. In the 0x22008 block this refreshes the content
     * header and the toolbar brand and subtitle.
     */
    private boolean onChangeViewModelItem(LiveData<alrenix.GroceriesItemDetailUiModel> item, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding10.SimpleToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 sets 0x20, which updates tag visibility.
     */
    private boolean onChangeViewModelFlvTagVisible(androidx.lifecycle.LiveData<java.lang.Boolean> flvTagVisible, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(app.ui.binding10.ErrorBinding ErrorView, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 sets 0x80, which re-reads empty and forwards it to content.setEmpty.
     */
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> empty, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 sets 0x100, which updates the error view's visibility.
     */
    private boolean onChangeViewModelErrorVisible(androidx.lifecycle.LiveData<java.lang.Boolean> errorVisible, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 sets 0x200, which shows or hides the frosty content root.
     */
    private boolean onChangeViewModelFrostyVisible(androidx.lifecycle.LiveData<java.lang.Boolean> frostyVisible, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlvTag(app.ui.binding10.GroceriesFlvTagContentBinding FlvTag, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFrostyItem(app.ui.binding10.GroceriesFrostyItemContentBinding FrostyItem, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12 sets 0x1000, which is forwarded to content.setLoading.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> loading, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, then copies the variable fields into locals.
     * Example: the item stream emits, onFieldChange(3) sets 0x8, and this pass sees dirtyFlags
     * 0x8. 0x8 & 0x233a9 is non-zero, so the outer block runs, but only the 0x22008 test among the
     * inner ones matches. Only the item is re-read, and then only content.setHeader and the
     * toolbar brand and subtitle are updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.groceries.replacement2.PageViewModel viewModel = mViewModel;
        ui.callback.ExtendedViewCallback listener = mListener;
        screen.ScreenState presenter = mPresenter;
        app.callbacks2.CompletionListener pageState = mPageState;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingViewVisible = null;
        java.lang.Boolean vmLoadingViewVisibleValue = null;
        androidx.lifecycle.LiveData<alrenix.GroceriesItemDetailUiModel> vmItem = null;
        alrenix.GroceriesItemDetailUiModel vmItemValueModel = null;
        java.lang.String vmItemValueName = null;
        java.lang.String vmItemValueBrand = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmFlvTagVisible = null;
        java.lang.Boolean vmFlvTagVisibleValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEmpty = null;
        java.lang.Boolean vmEmptyValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmErrorVisible = null;
        java.lang.Boolean vmErrorVisibleValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmFrostyVisible = null;
        java.lang.Boolean vmFrostyVisibleValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        java.lang.Boolean vmLoadingValue = null;

        // The outer guard covers full refresh, a view-model change or any LiveData bit. Each later
        // block that applies a stream value tests the same mask as its read, so a skipped read is
        // never applied.
        if ((dirtyFlags & 0x233a9L) != 0) {

            // Each stream is fetched from the view model again rather than cached, so a new view
            // model replaces the observer on the same local field id.
            if ((dirtyFlags & 0x22001L) != 0) {

                    if (viewModel != null) {
                        vmLoadingViewVisible = viewModel.getLoadingViewVisible();
                    }

                    // Registration runs even with a null LiveData, which removes any earlier
                    // observer on field 0.
                    updateLiveDataRegistration(0, vmLoadingViewVisible);

                if (vmLoadingViewVisible != null) {
                    vmLoadingViewVisibleValue = vmLoadingViewVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x22008L) != 0) {

                    if (viewModel != null) {
                        vmItem = viewModel.getItem();
                    }

                    updateLiveDataRegistration(3, vmItem);

                // A null stream or a null item leaves the model, name and unit price format null,
                // and these nulls are still pushed to content and toolbar.
                if (vmItem != null) {
                    vmItemValueModel = vmItem.getValue();
                }

                if (vmItemValueModel != null) {
                    vmItemValueName = vmItemValueModel.getName();
                    // The unit price format goes into the local vmItemValueBrand and from there to
                    // the toolbar subtitle.
                    vmItemValueBrand = vmItemValueModel.getUnitPriceFormat();
                }
            }
            if ((dirtyFlags & 0x22020L) != 0) {

                    if (viewModel != null) {
                        vmFlvTagVisible = viewModel.getFlvTagVisible();
                    }

                    updateLiveDataRegistration(5, vmFlvTagVisible);

                if (vmFlvTagVisible != null) {
                    vmFlvTagVisibleValue = vmFlvTagVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x22080L) != 0) {

                    if (viewModel != null) {
                        vmEmpty = viewModel.getEmpty();
                    }

                    updateLiveDataRegistration(7, vmEmpty);

                if (vmEmpty != null) {
                    vmEmptyValue = vmEmpty.getValue();
                }
            }
            if ((dirtyFlags & 0x22100L) != 0) {

                    if (viewModel != null) {
                        vmErrorVisible = viewModel.getErrorVisible();
                    }

                    updateLiveDataRegistration(8, vmErrorVisible);

                if (vmErrorVisible != null) {
                    vmErrorVisibleValue = vmErrorVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x22200L) != 0) {

                    if (viewModel != null) {
                        vmFrostyVisible = viewModel.getFrostyVisible();
                    }

                    updateLiveDataRegistration(9, vmFrostyVisible);

                if (vmFrostyVisible != null) {
                    vmFrostyVisibleValue = vmFrostyVisible.getValue();
                }
            }
            if ((dirtyFlags & 0x23000L) != 0) {

                    if (viewModel != null) {
                        vmLoading = viewModel.getLoading();
                    }

                    updateLiveDataRegistration(12, vmLoading);

                if (vmLoading != null) {
                    vmLoadingValue = vmLoading.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x23000L) != 0) {

            // Values set on content are applied by its own executeBindings when it is flushed at
            // the end of this pass.
            this.content.setLoading(vmLoadingValue);
        }
        if ((dirtyFlags & 0x22008L) != 0) {

            this.content.setHeader(vmItemValueModel);
            this.toolbar.setBrand(vmItemValueName);
            this.toolbar.setSubtitle(vmItemValueBrand);
        }
        if ((dirtyFlags & 0x22080L) != 0) {

            this.content.setEmpty(vmEmptyValue);
        }
        if ((dirtyFlags & 0x24000L) != 0) {

            // Runs on a listener change or a full refresh, passing the listener to content as its
            // footer.
            this.content.setFooter(listener);
        }
        if ((dirtyFlags & 0x22100L) != 0) {

            this.errorView.setVisible(vmErrorVisibleValue);
        }
        if ((dirtyFlags & 0x30000L) != 0) {

            // The page-state callback becomes the error view's listener on a page-state change or
            // a full refresh.
            this.errorView.setListener(pageState);
        }
        if ((dirtyFlags & 0x20000L) != 0) {

            // Runs only on a full refresh. It attaches the tag and image click listeners, which
            // never change, and fixes the toolbar flag at TRUE.
            this.flvTag.getRoot().setOnClickListener(flvTagClickListener);
            this.itemImage.setOnClickListener(backClickListener);
            this.toolbar.setFlagOne(java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x22020L) != 0) {

            // Tag root visibility follows the view model's tag visibility stream; a null value is
            // passed on as is.
            app.designsystem.binding.ViewExtensionsKt.setVisible(this.flvTag.getRoot(), vmFlvTagVisibleValue);
        }
        if ((dirtyFlags & 0x22200L) != 0) {

            app.designsystem.binding.ViewExtensionsKt.setVisible(this.frostyItem.getRoot(), vmFrostyVisibleValue);
        }
        if ((dirtyFlags & 0x22001L) != 0) {

            // The loading view receives the loading-view visibility value, not the loading stream,
            // which goes to content instead.
            this.loadingView.setValue(vmLoadingViewVisibleValue);
        }
        if ((dirtyFlags & 0x28000L) != 0) {

            // The presenter is passed unchanged to the toolbar as its model.
            this.toolbar.setModel(presenter);
        }
        // Included bindings are flushed last, after every variable above was set on them.
        executeBindingsOn(toolbar);
        executeBindingsOn(flvTag);
        executeBindingsOn(frostyItem);
        executeBindingsOn(content);
        executeBindingsOn(errorView);
        executeBindingsOn(loadingView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read into a local, so a concurrent setListener cannot null it between
        // the check and the call. Case 2 is the tag click and case 1 is the item image click.
        switch(sourceId) {
            case 2 : {
                // localize variables for thread safety
                // listener
                ui.callback.ViewCallback listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, the tag click does nothing.
                if (listenerJavaLangObjectNull) {

                        listener.onFlvTagClick();
                }
                break;
            }
            case 1 : {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                ui.callback.ViewCallback listener = null;

                // Read from the field at click time, so the listener set most recently is used.
                listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    // The item image click invokes onStop, and nothing happens if no listener is
                    // set.
                    listener.onStop();
                }
                break;
            }
        }
    }
}
