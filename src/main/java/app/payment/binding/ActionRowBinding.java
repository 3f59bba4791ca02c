/*
 * Binds one row to OfficeCompanyChooserViewModel. The row's visibility follows the LiveData
 * returned by getModel().isError(), and a click on titleView asks the view model to load
 * companies. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and updates only the views
 * whose bits are set. Bit 0x1 is the isError LiveData, 0x2 the model variable and 0x4 a full
 * invalidation.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.designsystem.binding.ViewExtensionsKt;
import app.factory.checkout.CompanyChooserModel;
import app.factory.checkout.OfficeCompanyChooserViewModel;
import app.res.ids7.DataBindingIds;
import app.res.ids7.ViewIds;
import app.listener.click.ItemClickListener;

public class ActionRowBinding extends TextPairBinding implements ItemClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the subtitleText view id to slot 2 of the array built by mapBindings; slots 0 and 1,
     * the root layout and titleView, are filled from tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.subtitleText, 2);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;

    public ActionRowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 3-slot array, which the private constructor unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, local id 0, which is used for the
        // isError LiveData.
        super(bindingComponent, root, 1
                , (TextView) bindings[2], (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags the views carried for lookup once mapBindings has found them.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // onItemClick has a single action and does not read the id 1.
        this.clickListener = new ItemClickListener(this, 1);
        // Sets 0x4 so the first executeBindings both attaches the click listener and computes
        // visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        OfficeCompanyChooserViewModel model = this.model;

        // A click before setModel, or after setModel(null), does nothing.
        if (model != null) {
            model.loadCompanies();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(LiveData<Boolean> ViewModelVisible, int fieldId) {
        // Only whole-value notifications from the LiveData mark the row dirty; any other field id
        // returns false and schedules nothing.
        if (fieldId == DataBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(OfficeCompanyChooserViewModel Value) {
        this.model = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that the viewModel variable changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(DataBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
                // Takes a snapshot and zeroes it, so a change arriving while this pass runs sets
                // fresh bits and triggers another pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        OfficeCompanyChooserViewModel oldModel = this.model;
        Boolean viewModelVisible3 = null;

        // 0x7 covers all three bits, so any change recomputes visibility. For example, setModel
        // alone leaves 0x2: it passes this test but not the 0x4 test, so the click listener is not
        // attached again.
        if ((dirtyFlags & 0x7L) != 0) {
                CompanyChooserModel modelModel1 = null;
                // model.getModel()
                if (oldModel != null) {
                        modelModel1 = oldModel.getModel();
                }
                LiveData<Boolean> modelIsError1 = null;
                // model.getModel().isError()
                if (modelModel1 != null) {
                        modelIsError1 = modelModel1.isError();
                }
                // Observes the current isError LiveData under local id 0, replacing any earlier
                // one; with no model it receives null, which drops the previous observation.
                updateLiveDataRegistration(0, modelIsError1);

                if (modelIsError1 != null) {
                        viewModelVisible3 = modelIsError1.getValue();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // viewModelVisible3 stays null when the model, its CompanyChooserModel or the LiveData
            // value is missing, and that null is passed to setVisible as is.
            ViewExtensionsKt.setVisible(this.rootLayout, viewModelVisible3);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidation.
            this.titleView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows it was
        // not set here.
        if (DataBindingIds.viewModel == variableId) {
            setModel((OfficeCompanyChooserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
