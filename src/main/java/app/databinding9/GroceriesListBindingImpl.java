/*
 * Binds a list screen's views to a PaymentViewModel and a CompletionListener, and keeps a bit set
 * of dirty flags that records which inputs changed. The setters and the LiveData change callbacks
 * only set bits and request a rebind. executeBindings later takes the bits under the lock, reads
 * only the viewModel LiveData values whose bits are set, and pushes them into the recycler view,
 * two texts, the loading button, a Group and two included bindings. The included bindings are
 * invalidated, given the lifecycle owner and flushed together with this one, and the flag table at
 * the end of the class names the source of each bit.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.CompletionListener;
import groceries.presentation.shoppinglistcomparator.PaymentViewModel;
import app.resource.ids.GroceriesAndroidIds;
import app.resources.ids9.BR;
import app.resources.ids9.ViewIds;
import app.ui.binding10.AnimationBaseBinding;
import app.ui.binding10.ErrorBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import designsystem.button.LoadingButtonUtilsKt;
import pagemodel.ComparatorPageUiModel;
import pagemodel.PageItemUiModel;
import ui.binding6.ViewBindingKt;

import br.com.miretec.designsystem.button.LoadingButton;

import app.designsystem.binding.ViewExtensionsKt;

import java.util.List;

public class GroceriesListBindingImpl extends GroceriesFooterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in the bindings array. Index 0 is the root, 1 to 5 are tagged views, 6 and
        // 7 are the loading and error layouts included inside the root, and 8 to 11 are views
        // looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"groceries_loading_view", "groceries_error_view"},
            new int[] {6, 7},
            new int[] {GroceriesAndroidIds.groceriesLoadingView, GroceriesAndroidIds.groceriesErrorView});
        sViewsWithIds = new SparseIntArray();
        // These id-only views are handed to the superclass constructor, but no block in
        // executeBindings writes to them.
        sViewsWithIds.put(ViewIds.infoLabel, 8);
        sViewsWithIds.put(ViewIds.separator, 9);
        sViewsWithIds.put(ViewIds.headerLabel, 10);
        sViewsWithIds.put(ViewIds.detailLabel, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Shown only while isLoading is false or has no value; executeBindings sets it from the
     * inverted isLoading value.
     */
    @NonNull
    private final Group mboundView5;
    // variables
    @Nullable
    private List<PageItemUiModel> mOldItems;

    public GroceriesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 12-slot array whose entries the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GroceriesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields and matches cases 0 to 5 in onFieldChange.
        // The casts rely on the slot layout from the static block, so changing a slot index means
        // changing both places.
        super(bindingComponent, root, 6
            , (ErrorBinding) bindings[7]
            , (AnimationBaseBinding) bindings[6]
            , (LoadingButton) bindings[4]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (View) bindings[9]
            );
        // Links the two included bindings to this one as their container before any binding runs.
        setContainedBinding(this.toolbarModel);
        setContainedBinding(this.errorModel);
        // The lookup tags are needed only while mapBindings finds the views; clearing them
        // afterwards frees each view's tag.
        this.submitButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (Group) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x100 is contained in every mask in executeBindings, so any
        // narrower bits still pending are covered by it.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        errorModel.invalidateAll();
        toolbarModel.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set or if either included binding still
     * has bindings to run; its own flags are checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorModel.hasPendingBindings()) {
            return true;
        }
        if (toolbarModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes generic variable ids to the typed setters, with BR.item feeding setViewState. Any
     * other id returns false and changes nothing, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setViewState((CompletionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is tested only by the 0x180 mask, so a new listener rebinds only the toolbar
     * listener and re-reads no LiveData.
     */
    @Override
    public void setViewState(@Nullable CompletionListener ViewState) {
        this.viewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of all four LiveData masks (0x141, 0x144, 0x150, 0x160), so a new view
     * model re-reads and re-registers every one of its LiveData sources on the next pass.
     */
    @Override
    public void setViewModel(@Nullable PaymentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a source was registered under. Slots 0, 2, 4 and 5 are the
     * viewModel LiveData registered in executeBindings, and 1 and 3 are the included layouts. A
     * true result means the change was taken up and a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLoadingView((AnimationBaseBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoadingButton((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeErrorView((ErrorBinding) object, fieldId);
            case 4 :
                return onChangeViewModelResult((androidx.lifecycle.MutableLiveData<ComparatorPageUiModel>) object, fieldId);
            case 5 :
                return onChangeViewModelIsError((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit; any other field id returns false and
     * causes no rebind. Bit 0x1 together with 0x100 and 0x40 makes up the 0x141 mask, and the
     * other handlers follow the same pattern.
     */
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x8 for the included layouts are recorded, but no mask in executeBindings tests
     * them, so such a change re-reads nothing in this binding.
     */
    private boolean onChangeLoadingView(AnimationBaseBinding LoadingView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingButton(LiveData<Boolean> ViewModelIsLoadingButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(ErrorBinding ErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResult(androidx.lifecycle.MutableLiveData<ComparatorPageUiModel> ViewModelResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(LiveData<Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is also handed to both included bindings, so LiveData observed inside them
        // follows the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        errorModel.setLifecycleOwner(lifecycleOwner);
        toolbarModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under one lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost. For example, after setViewModel
        // alone dirtyFlags is 0x40: every inner mask under 0x175 matches and all four LiveData
        // values are read, while the 0x180 viewState block is skipped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works with one view model and one
        // listener even if a setter runs meanwhile.
        PaymentViewModel viewModel = this.viewModel;
        CompletionListener viewState = this.viewState;
        LiveData<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsLoadingGetValue = null;
        boolean viewModelIsLoadingGetValueInverted = false;
        LiveData<Boolean> viewModelIsLoadingButton = null;
        boolean viewModelIsLoadingButtonGetValue = false;
        androidx.lifecycle.MutableLiveData<ComparatorPageUiModel> viewModelResult = null;
        ComparatorPageUiModel viewModelResultGetValue = null;
        String resultViewModelGetValueAvailableItemCount = null;
        List<PageItemUiModel> resultViewModelGetValueItems = null;
        String resultViewModelGetValueUnavailableItemCount = null;
        LiveData<Boolean> viewModelIsError = null;
        Boolean viewModelIsErrorGetValue = null;

        // 0x175 is the union of the four LiveData masks below; when none of those bits is set, no
        // LiveData is read.
        if ((dirtyFlags & 0x175L) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                    // With a null view model the LiveData stays null and slot 0 is updated with
                    // null. safeUnbox then turns the missing value into false, so the inverted
                    // flag becomes true.
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Registering under slot 0 makes later emissions arrive at onFieldChange case
                    // 0, which sets bit 0x1 and re-enters only this block.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
                    // read !ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingGetValueInverted = !ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoadingButton
                        viewModelIsLoadingButton = viewModel.isLoadingButton();
                    }
                    updateLiveDataRegistration(2, viewModelIsLoadingButton);


                    // read ViewDataBinding.safeUnbox(viewModel.isLoadingButton.getValue())
                    viewModelIsLoadingButtonGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingButton != null ? viewModelIsLoadingButton.getValue() : null);
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.result
                        viewModelResult = viewModel.getResult();
                    }
                    updateLiveDataRegistration(4, viewModelResult);


                    if (viewModelResult != null) {
                        // read viewModel.result.getValue()
                        viewModelResultGetValue = viewModelResult.getValue();
                    }


                    // While result has no value, the items and both counts stay null, and those
                    // nulls are written to the recycler view and the two texts.
                    if (viewModelResultGetValue != null) {
                        // read viewModel.result.getValue().availableItemCount
                        resultViewModelGetValueAvailableItemCount = viewModelResultGetValue.getAvailableItemCount();
                        // read viewModel.result.getValue().items
                        resultViewModelGetValueItems = viewModelResultGetValue.getItems();
                        // read viewModel.result.getValue().unavailableItemCount
                        resultViewModelGetValueUnavailableItemCount = viewModelResultGetValue.getUnavailableItemCount();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isError
                        viewModelIsError = viewModel.isError();
                    }
                    updateLiveDataRegistration(5, viewModelIsError);


                    if (viewModelIsError != null) {
                        // read viewModel.isError.getValue()
                        viewModelIsErrorGetValue = viewModelIsError.getValue();
                    }
            }
        }
        // The write blocks reuse the masks of the read phase, so each view is written only when
        // its source was read in this pass; skipped sources keep their null or false locals but
        // are never written.
        if (((dirtyFlags & 0x160L) != 0)) {
            this.toolbarModel.setVisible(viewModelIsErrorGetValue);
        }
        if (((dirtyFlags & 0x180L) != 0)) {
            this.toolbarModel.setListener(viewState);
        }
        if (((dirtyFlags & 0x141L) != 0)) {
            // One isLoading read drives two targets: the raw Boolean goes to errorModel.setValue
            // and its negation to the Group's visibility.
            this.errorModel.setValue(viewModelIsLoadingGetValue);
            ViewExtensionsKt.setVisible(this.mboundView5, viewModelIsLoadingGetValueInverted);
        }
        if (((dirtyFlags & 0x144L) != 0)) {
            LoadingButtonUtilsKt.setButtonLoading(this.submitButton, viewModelIsLoadingButtonGetValue);
        }
        if (((dirtyFlags & 0x150L) != 0)) {
            // setItems receives the previous list together with the new one.
            ViewBindingKt.setItems(this.recyclerView, mOldItems, resultViewModelGetValueItems);
            TextViewBindingAdapter.setText(this.titleView, resultViewModelGetValueAvailableItemCount);
            TextViewBindingAdapter.setText(this.subtitleView, resultViewModelGetValueUnavailableItemCount);
        }
        // mOldItems is updated only after setItems has run, so the call above still sees the list
        // from the last pass.
        if (((dirtyFlags & 0x150L) != 0)) {
                mOldItems = resultViewModelGetValueItems;
        }
        // The included bindings are flushed last, so the values just set on them are applied in
        // this same pass.
        executeBindingsOn(errorModel);
        executeBindingsOn(toolbarModel);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): loadingView
        flag 2 (0x4L): viewModel.isLoadingButton
        flag 3 (0x8L): errorView
        flag 4 (0x10L): viewModel.result
        flag 5 (0x20L): viewModel.isError
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): viewState
        flag 8 (0x100L): null
    flag mapping end*/
}
