/*
 * Binds three chips to a DonationLiveData model. Each chip's text comes from one of the model's
 * String LiveData, all three share one enabled flag, and a click reports Priority LOW, MEDIUM or
 * HIGH to the presenter. Setters and LiveData emissions set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears the bits and updates only the chips those bits touch.
 * The presenter is read only at click time.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.core.factory3.DonationLiveData;
import app.core.factory3.Priority;
import app.valredex.callbacks.CampaignViewCallbacks;
import app.resources.ids2.BindingIds;
import app.resources.ids2.ViewIds;
import app.ui.click.OnClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class PriorityChipsBinding extends CustomValueChipsBinding implements OnClickHandler.OnItemClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private final Chip lowChip;

    private final Chip mediumChip;

    private final Chip highChip;

    /**
     * One listener per chip. Their ids 1, 2 and 3 map to LOW, MEDIUM and HIGH in onItemClicked.
     */
    private final View.OnClickListener highClickListener;

    private final View.OnClickListener lowClickListener;

    private final View.OnClickListener mediumClickListener;

    /**
     * Bits: 0x1 subtitle, 0x2 button text, 0x4 description, 0x8 enabled,
     * 0x10 model, 0x20 presenter, 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Every mask in executeBindings contains 0x40, so the next pass sets all chip texts, enabled
     * states and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags count, since this layout includes no child binding.
     */
    @Override
    public boolean hasPendingBindings() {
        {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        String modelSubtitleGetValue = null;
        String modelButtonTextGetValue = null;
        String modelDescriptionGetValue = null;
        LiveData<String> modelSubtitle = null;
        LiveData<String> modelButtonText = null;
        LiveData<String> modelDescription = null;
        boolean enabledBoolean = false;
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during the pass sets
        // its bit again for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // enabled may be null. safeUnbox turns null into false, so after the first pass the chips
        // stay disabled until setEnabled(true) is called.
        Boolean enabled1 = this.enabled;
        DonationLiveData model1 = this.model;
        if ((dirtyFlags & 0x48L) != 0) {
            {
                enabledBoolean = ViewDataBinding.safeUnbox(enabled1);
            }
        }
        // 0x57 = full rebind 0x40 | model 0x10 | description 0x4 | button text 0x2 | subtitle 0x1.
        // When only the enabled or presenter bit is set, no LiveData is read.
        if ((dirtyFlags & 0x57L) != 0) {
            // Example: after setModel the flags are 0x10. Since 0x10 & 0x51 is nonzero, the
            // subtitle LiveData is fetched from the new model and registered as field 0.
            if ((dirtyFlags & 0x51L) != 0) {
                {
                    if (model1 != null) {
                        modelSubtitle = model1.getSubtitle();
                    }
                }
                // Registration under field id 0 routes the LiveData's emissions to onFieldChange.
                // A null LiveData removes the observer left from an earlier model.
                updateLiveDataRegistration(0, modelSubtitle);
                {
                    if (modelSubtitle != null) {
                        modelSubtitleGetValue = modelSubtitle.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                {
                    if (model1 != null) {
                        modelButtonText = model1.getButtonText();
                    }
                }
                // Field id 1 is the button-text LiveData.
                updateLiveDataRegistration(1, modelButtonText);
                {
                    if (modelButtonText != null) {
                        modelButtonTextGetValue = modelButtonText.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                {
                    if (model1 != null) {
                        modelDescription = model1.getDescription();
                    }
                }
                // Field id 2 is the description LiveData.
                updateLiveDataRegistration(2, modelDescription);
                {
                    if (modelDescription != null) {
                        modelDescriptionGetValue = modelDescription.getValue();
                    }
                }
            }
        }
        // The low chip shows the description value, which is field 2.
        if ((dirtyFlags & 0x54L) != 0) {
            {
                TextViewBindingAdapter.setText(lowChip, modelDescriptionGetValue);
            }
        }
        // All three chips share the single unboxed flag, so they are enabled or disabled together.
        if ((dirtyFlags & 0x48L) != 0) {
            {
                lowChip.setEnabled(enabledBoolean);
            }
            {
                mediumChip.setEnabled(enabledBoolean);
            }
            {
                highChip.setEnabled(enabledBoolean);
            }
        }
        // The listeners depend on no variable, so only a full rebind attaches them.
        if ((dirtyFlags & 0x40L) != 0) {
            {
                lowChip.setOnClickListener(lowClickListener);
            }
            {
                mediumChip.setOnClickListener(mediumClickListener);
            }
            {
                highChip.setOnClickListener(highClickListener);
            }
        }
        // The medium chip shows the subtitle value (field 0); the high chip below shows the button
        // text (field 1).
        if ((dirtyFlags & 0x51L) != 0) {
            {
                TextViewBindingAdapter.setText(mediumChip, modelSubtitleGetValue);
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            {
                TextViewBindingAdapter.setText(highChip, modelButtonTextGetValue);
            }
        }
    }

    /**
     * Field ids follow the registrations in executeBindings: 0 sets 0x1, 1 sets 0x2 and 2 sets
     * 0x4. For example, an emission from the button-text LiveData sets 0x2, and the next pass
     * re-reads it and updates only the high chip's text.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeLowLabel(
                    (LiveData<java.lang.String>) object,
                    fieldId
            );
        }
        else if (localFieldId == 1) {
            return onChangeMediumLabel(
                    (LiveData<java.lang.String>) object,
                    fieldId
            );
        }
        else if (localFieldId == 2) {
            return onChangeHighLabel(
                    (LiveData<java.lang.String>) object,
                    fieldId
            );
        }
        return false;
    }

    /**
     * The presenter is read at click time, so a presenter set after binding still receives clicks.
     * With no presenter, the click is dropped.
     */
    @Override
    public final void onItemClicked(int localFieldId, View view) {
        switch (localFieldId) {
            case (3): {
                CampaignViewCallbacks presenter1 = this.presenter;
                if ((presenter1) != (null)) {
                    {
                        presenter1.onActionClicked(Priority.HIGH);
                    }
                }
                break;
            }
            case (2): {
                CampaignViewCallbacks presenter = this.presenter;
                if ((presenter) != (null)) {
                    {
                        presenter.onActionClicked(Priority.MEDIUM);
                    }
                }
                break;
            }
            case (1): {
                CampaignViewCallbacks presenter2 = this.presenter;
                if ((presenter2) != (null)) {
                    {
                        presenter2.onActionClicked(Priority.LOW);
                    }
                }
                break;
            }
        }
    }

    /**
     * Only a change reported with BindingIds.all sets the bit. Other field ids return false and
     * leave the flags alone.
     */
    private boolean onChangeMediumLabel(LiveData<java.lang.String> field, int localFieldId) {
        if (localFieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHighLabel(LiveData<java.lang.String> field, int localFieldId) {
        if (localFieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLowLabel(LiveData<java.lang.String> field, int localFieldId) {
        if (localFieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    static {
        // There are no included layouts. Only the chip group is located by ViewIds.chipGroup, into
        // slot 4; the root and the three chips are found by tag in slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.chipGroup, 4);
    }

    public PriorityChipsBinding(DataBindingComponent bindingDataBindingComponent, View root) {
        this(bindingDataBindingComponent, root, ViewDataBinding.mapBindings(bindingDataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare, so the caller can tell the value was not used. A value of the wrong type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.presenter == variableId) {
            setPresenter((CampaignViewCallbacks) variable);
        } else if (BindingIds.model == variableId) {
            setModel((DonationLiveData) variable);
        } else if (BindingIds.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x20. Since the presenter is read only in onItemClicked, the pass this triggers changes
     * no chip.
     */
    @Override
    public void setPresenter(CampaignViewCallbacks Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.presenter);
        super.requestRebind();
    }

    /**
     * 0x10 is in all three LiveData masks, so every chip text is re-read and re-registered from
     * the new model. A null model clears all three texts.
     */
    @Override
    public void setModel(DonationLiveData Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    /**
     * 0x8 reaches only the 0x48 block, which updates the chips' enabled state.
     */
    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.enabled);
        super.requestRebind();
    }

    private PriorityChipsBinding(DataBindingComponent bindingDataBindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, the LiveData ids 0 to 2.
        super(bindingDataBindingComponent, root, 3
                , (ChipGroup) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the root and the chips.
        this.rootLayout.setTag(null);
        this.lowChip = (Chip) bindings[1];
        this.lowChip.setTag(null);
        this.mediumChip = (Chip) bindings[2];
        this.mediumChip.setTag(null);
        this.highChip = (Chip) bindings[3];
        this.highChip.setTag(null);
        setRootTag(root);
        highClickListener = new OnClickHandler(this, 3);
        lowClickListener = new OnClickHandler(this, 1);
        mediumClickListener = new OnClickHandler(this, 2);
        // Requests the first full pass.
        invalidateAll();
    }

}
