/*
 * Binds the survey screen layout: it takes views from the inflated hierarchy, observes LiveData
 * fields of the presenter's view state and copies their current values into the text views,
 * recycler view, number picker and included toolbar. The shared mDirtyFlags bit set ties it
 * together: change handlers, setters and invalidateAll each turn on bits, and executeBindings
 * snapshots and clears the set, then updates only the views whose mask overlaps it. Bits 0x1 to
 * 0x80 follow local field ids 0 to 7, 0x100 marks the listener, 0x200 the view model, 0x400 the
 * presenter and 0x800 a full refresh.
 */
package app.databinding.survey;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.addresspicker.AddressPickerPresenter;
import app.databinding10.SimpleToolbarBinding;
import app.delivery.droppoint.DropPointListener;
import app.designsystem.binding.ViewExtensionsKt;
import app.geometry.DropPointListUiModel;
import app.ids.ToolbarLayout;
import app.resources.ids6.BindingIds;
import app.resources.ids6.TextIds;
import app.resources.ids6.ViewIds;
import ui.binding6.ViewBindingKt;
import app.ui.listener.ClickListener;
import app.ui.util.NumberPickerUtils;

import br.com.miretec.accessibility.view.AccessibilityOverlay;
import br.com.miretec.ifoodmap.widget.IFoodMap;

import merchant.profile.viewmodel.MerchantProfileViewModel;

import java.util.List;

import screen.ScreenState;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The Class SurveyScreenBindingImpl.
 */
public class SurveyScreenBindingImpl extends SurveyScreenBinding implements ClickListener.ClickCallback {

    /** The Constant sIncludes. */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /** The Constant sViewsWithIds. */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar layout, whose binding lands in slot 6 of the
        // 19-slot bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0
                , new String[] {"common_simple_toolbar"}
                , new int[] {6}
                , new int[] {ToolbarLayout.commonSimpleToolbar});
        // Maps each view id to its slot in the bindings array, covering slots 7 to 18; the
        // constructor also reads slots 0 to 5, which are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.mapView, 7);
        sViewsWithIds.put(ViewIds.buttonsLayout, 8);
        sViewsWithIds.put(ViewIds.closeButton, 9);
        sViewsWithIds.put(ViewIds.secondaryTextView, 10);
        sViewsWithIds.put(ViewIds.primaryTextView, 11);
        sViewsWithIds.put(ViewIds.contentLayout, 12);
        sViewsWithIds.put(ViewIds.imageView, 13);
        sViewsWithIds.put(ViewIds.titleView, 14);
        sViewsWithIds.put(ViewIds.accessibilityOverlay, 15);
        sViewsWithIds.put(ViewIds.barrier, 16);
        sViewsWithIds.put(ViewIds.bottomGuideline, 17);
        sViewsWithIds.put(ViewIds.topGuideline, 18);
    }
    
    /** The root layout. */
    @NonNull
    private final ConstraintLayout mboundView0;

    /** The click listener of the action text view. */
    private final View.OnClickListener mClickCallback1;
    
    /** The picker values last passed to the number picker. */
    private List<String> mModelPickerValues;
    
    /** The value last passed along with the picker values. */
    private int mSprValue;
    
    /** The drop points last passed to the recycler view. */
    private List<DropPointListUiModel> mModelDropPoints;
    
    /** The m dirty flags. */
    private long mDirtyFlags = -1L;

    /**
     * Instantiates a new survey screen binding impl.
     *
     * @param bindingComponent the binding component
     * @param root the root
     */
    public SurveyScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills an array of 19 slots using sIncludes and
        // sViewsWithIds, which the private constructor then casts into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange handler reacts only to BindingIds.all: it sets its own dirty bit under the
     * lock and returns true so a rebind follows, while any other field id returns false and leaves
     * the flags alone. This one marks the included toolbar with 0x2; the toolbar rebinds itself
     * through executeBindingsOn.
     */
    private boolean onChangeToolbarBinding(SimpleToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDropPointId(MutableLiveData<String> ViewModelDropPointId, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDropPointName(MutableLiveData<String> ViewModelDropPointName, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(LiveData<List<DropPointListUiModel>> ViewModelItems, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNames(LiveData<List<String>> ViewModelNames, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlyNavigable(LiveData<Boolean> ViewModelOnlyNavigable, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 maps to bit 0x1, following the rule used by every handler here: the bit is 1 shifted
     * left by the local field id.
     */
    private boolean onChangeViewModelBothEnabled(LiveData<Boolean> ViewModelBothEnabled, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, since its bindings run as part of this
        // binding's pass.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x800 alone is enough because every view mask in
            // executeBindings includes it, so all views, the listener-driven toolbar model and the
            // one-time setup are redone.
            mDirtyFlags = 0x800L;
        }
        // Invalidates the included toolbar as well, so its own views refresh on the same rebind.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Dispatches by local field id to the handler that owns that field's bit: ids 0 and 2 to 7
        // are the LiveData registrations made in executeBindings, id 1 is the toolbar, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBothEnabled((LiveData<Boolean>) variable, variableId);
            case 1 :
                return onChangeToolbarBinding((SimpleToolbarBinding) variable, variableId);
            case 2 :
                return onChangeViewModelItems((LiveData<List<DropPointListUiModel>>) variable, variableId);
            case 3 :
                return onChangeViewModelDropPointName((MutableLiveData<String>) variable, variableId);
            case 4 :
                return onChangeViewModelNames((LiveData<List<String>>) variable, variableId);
            case 5 :
                return onChangeViewModelDropPointId((MutableLiveData<String>) variable, variableId);
            case 6 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) variable, variableId);
            case 7 :
                return onChangeViewModelOnlyNavigable((LiveData<Boolean>) variable, variableId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's LiveData observers share this screen's lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The field is read once into a local so the null check and the call see the same object;
        // sourceId is ignored because only one ClickListener, with id 1, routes here. A click with
        // no view model does nothing.
        DropPointListener viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onReady();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a generic variable id to its typed setter; each branch casts, so passing the
        // wrong type for a known id throws ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((DropPointListener) variable);
        } else if (BindingIds.listener == variableId) {
            setListener((ScreenState) variable);
        } else if (BindingIds.presenter == variableId) {
            setPresenter((AddressPickerPresenter) variable);
        } else {
            // Unknown ids return false so the caller knows this layout has no such variable.
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable DropPointListener viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // onClick reads the view model field at click time, so no view is rebound for it; the
            // bit still makes hasPendingBindings report true until the next pass clears it.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable ScreenState listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable AddressPickerPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BindingIds.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags under the lock before any data is read, so a change
            // that arrives while views are being updated sets a fresh bit for the next pass
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenState screenState = this.listener;
        AddressPickerPresenter presenter = this.presenter;
        // 0x900 is the listener bit plus the full-refresh bit; the toolbar model is pushed only
        // when one of them is set.
        long listenerChanged = 0x900L & dirtyFlags;
        List<DropPointListUiModel> itemsGetValue;
        String viewModelDropPointNameGetValue;
        boolean loadingValue;
        Boolean bothEnabledValue;
        Boolean onlyNavigableValue;
        String viewModelDropPointIdGetValue;
        List<String> namesValue;
        // 0xcfd is every LiveData bit except the toolbar's 0x2, plus presenter 0x400 and refresh
        // 0x800. Example: a names change gives dirtyFlags 0x10, so this block runs, only the 0xc10
        // branch reads a value, and every other result stays null or false; the view updates below
        // skip those results because their masks miss 0x10.
        if ((dirtyFlags & 0xcfdL) != 0) {
            MerchantProfileViewModel viewState;
            // A null presenter or view state makes every LiveData below null, so each registration
            // is passed null and the views receive null or false values.
            if (presenter != null) {
                viewState = presenter.getViewState();
            } else {
                viewState = null;
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<Boolean> viewModelBothEnabled;
                if (viewState != null) {
                    viewModelBothEnabled = viewState.getBothEnabled();
                } else {
                    viewModelBothEnabled = null;
                }
                // Re-registers local field 0 on whatever LiveData the current view state returns,
                // so a new presenter's data is observed and its changes come back through
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelBothEnabled);
                if (viewModelBothEnabled != null) {
                    bothEnabledValue = viewModelBothEnabled.getValue();
                } else {
                    bothEnabledValue = null;
                }
            } else {
                bothEnabledValue = null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<List<DropPointListUiModel>> viewModelItems;
                if (viewState != null) {
                    viewModelItems = viewState.getItems();
                } else {
                    viewModelItems = null;
                }
                updateLiveDataRegistration(2, viewModelItems);
                if (viewModelItems != null) {
                    itemsGetValue = viewModelItems.getValue();
                } else {
                    itemsGetValue = null;
                }
            } else {
                itemsGetValue = null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<String> viewModelDropPointName;
                if (viewState != null) {
                    viewModelDropPointName = viewState.getDropPointName();
                } else {
                    viewModelDropPointName = null;
                }
                updateLiveDataRegistration(3, viewModelDropPointName);
                if (viewModelDropPointName != null) {
                    viewModelDropPointNameGetValue = viewModelDropPointName.getValue();
                } else {
                    viewModelDropPointNameGetValue = null;
                }
            } else {
                viewModelDropPointNameGetValue = null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<List<String>> viewModelNames;
                if (viewState != null) {
                    viewModelNames = viewState.getNames();
                } else {
                    viewModelNames = null;
                }
                updateLiveDataRegistration(4, viewModelNames);
                if (viewModelNames != null) {
                    namesValue = viewModelNames.getValue();
                } else {
                    namesValue = null;
                }
            } else {
                namesValue = null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<String> viewModelDropPointId;
                if (viewState != null) {
                    viewModelDropPointId = viewState.getDropPointId();
                } else {
                    viewModelDropPointId = null;
                }
                updateLiveDataRegistration(5, viewModelDropPointId);
                if (viewModelDropPointId != null) {
                    viewModelDropPointIdGetValue = viewModelDropPointId.getValue();
                } else {
                    viewModelDropPointIdGetValue = null;
                }
            } else {
                viewModelDropPointIdGetValue = null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<Boolean> viewModelLoading;
                if (viewState != null) {
                    viewModelLoading = viewState.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(6, viewModelLoading);
                // safeUnbox turns a null Boolean into false, so setShown gets false instead of
                // failing on a null unbox.
                loadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            } else {
                loadingValue = false;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<Boolean> viewModelOnlyNavigable;
                if (viewState != null) {
                    viewModelOnlyNavigable = viewState.getOnlyNavigable();
                } else {
                    viewModelOnlyNavigable = null;
                }
                updateLiveDataRegistration(7, viewModelOnlyNavigable);
                if (viewModelOnlyNavigable != null) {
                    onlyNavigableValue = viewModelOnlyNavigable.getValue();
                } else {
                    onlyNavigableValue = null;
                }
            } else {
                onlyNavigableValue = null;
            }
        } else {
            // With no relevant bit set, these defaults only keep the locals assigned; none is
            // used, because each view update below is guarded by a mask this branch has already
            // failed.
            viewModelDropPointNameGetValue = null;
            onlyNavigableValue = null;
            itemsGetValue = null;
            bothEnabledValue = null;
            namesValue = null;
            loadingValue = false;
            viewModelDropPointIdGetValue = null;
        }
        // The subtitle view shows the drop point id and the caption view the drop point name; each
        // updates only when its own bit, the presenter bit or the refresh bit is dirty.
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelDropPointIdGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.captionView, viewModelDropPointNameGetValue);
        }
        // The caption view's visibility follows the loading value, separately from its text.
        if ((dirtyFlags & 0xc40L) != 0) {
            ViewBindingKt.setShown(this.captionView, loadingValue);
        }
        long itemsChanged = 0xc04L & dirtyFlags;
        if (itemsChanged != 0) {
            // The recycler view gets the new items together with mModelDropPoints, which at this
            // point still holds the list from the last pass.
            ViewBindingKt.setItems(this.recyclerView, mModelDropPoints, itemsGetValue);
        }
        if ((0xc80L & dirtyFlags) != 0) {
            // onlyNavigable drives the recycler view's visibility and bothEnabled drives the
            // number picker's; either may be null when its LiveData has no value.
            ViewExtensionsKt.setVisible(this.recyclerView, onlyNavigableValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ViewExtensionsKt.setVisible(this.numberPicker, bothEnabledValue);
        }
        long namesChanged = 0xc10L & dirtyFlags;
        if (namesChanged != 0) {
            // The old names and old value are passed before the new names and the value 1; on the
            // first pass the old values are still null and 0.
            NumberPickerUtils.updatePicker(this.numberPicker, mModelPickerValues, mSprValue, namesValue, 1);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Runs only when 0x800 is set, that is after invalidateAll, including the call in the
            // constructor; the click listener and toolbar flags are fixed setup, not data.
            this.actionTextView.setOnClickListener(mClickCallback1);
            // The toolbar's flags: one = back button, three = title, seven = divider, two = close
            // button, five = subtitle.
            Boolean shown = Boolean.TRUE;
            this.toolbarBinding.setFlagOne(shown);
            this.toolbarBinding.setFlagThree(shown);
            this.toolbarBinding.setFlagSeven(shown);
            Boolean hidden = Boolean.FALSE;
            this.toolbarBinding.setFlagTwo(hidden);
            this.toolbarBinding.setFlagFive(hidden);
            // The toolbar brand text is resolved from resources through the root view each time
            // this block runs.
            this.toolbarBinding.setBrand(getRoot().getResources().getString(TextIds.thirdTextId));
        }
        if (listenerChanged != 0) {
            this.toolbarBinding.setModel(screenState);
        }
        // remember the last bound values so the adapters can compare old and new ones
        if (itemsChanged != 0) {
            mModelDropPoints = itemsGetValue;
        }
        if (namesChanged != 0) {
            mModelPickerValues = namesValue;
            // Stored as 1 to match the constant passed to updatePicker above.
            mSprValue = 1;
        }
        // Runs the toolbar's own pending bindings now, after its flags, brand and model were set
        // in this pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    /**
     * Instantiates a new survey screen binding impl.
     *
     * @param bindingComponent the binding component
     * @param root the root
     * @param bindings the bindings
     */
    private SurveyScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields back the observable ids 0 to 7; slot 6 of the array is the included
        // toolbar binding and slots 7 to 18 come from sViewsWithIds.
        super(bindingComponent, root, 8
            , (ImageView) bindings[13]
            , (AccessibilityOverlay) bindings[15]
            , (TextView) bindings[14]
            , (Barrier) bindings[16]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[4]
            , (Guideline) bindings[18]
            , (AppCompatImageView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (IFoodMap) bindings[7]
            , (LinearLayout) bindings[8]
            , (NumberPicker) bindings[3]
            , (TextView) bindings[5]
            , (Guideline) bindings[17]
            , (SimpleToolbarBinding) bindings[6]
            );
        // Resets the tags of the views this binding updates, and of the root container, to null
        // once mapBindings has found them.
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberPicker.setTag(null);
        this.actionTextView.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this one.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Created before invalidateAll so the first pass has a listener to install on the action
        // text view.
        this.mClickCallback1 = new ClickListener(this, 1);
        // Ends construction by queuing a full first binding with flag 0x800.
        invalidateAll();
    }
}
