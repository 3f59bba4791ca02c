/*
 * Binds a donation sheet to a DonationLiveData model and a CampaignViewCallbacks presenter, and
 * includes a nested chips binding in slot 8. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the LiveData the bits call for, re-registers observers on them, and pushes
 * the values into the views and the child binding. Clicks return through OnClickHandler instances
 * into onItemClicked, which forwards them to the presenter current at click time.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.factory3.DonationExtraValueUIModel;
import app.core.factory3.DonationLiveData;
import app.valredex.callbacks.CampaignViewCallbacks;
import app.resources.ids2.BindingIds;
import app.resources.ids2.DonationLayoutIds;
import app.resources.ids2.ViewIds;
import app.ui.click.OnClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DonationSheetBinding extends DonationAmountBinding implements OnClickHandler.OnItemClickListener {

    /**
     * Built once in the static block and passed to mapBindings, so it knows which slot holds the
     * included chips layout and which view is found by id rather than by tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;


    private final LinearLayout rootLayout;

    /**
     * One listener per clickable view, created in the constructor. Their ids 1 to 4 are the cases
     * handled in onItemClicked.
     */
    private final View.OnClickListener fourthClickListener;
    private final View.OnClickListener secondClickListener;

    private final View.OnClickListener thirdClickListener;

    private final View.OnClickListener firstClickListener;

    /**
     * Bits: 0x1 loading, 0x2 extra value, 0x4 title, 0x8 custom values binding,
     * 0x10 finished, 0x20 model, 0x40 presenter, 0x80 full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Sets only the full-rebind bit 0x80, which every mask in executeBindings contains, so the
     * next pass rebinds every view. The chips binding is invalidated as well, so it also rebinds
     * fully.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        customValues.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set or if the included chips binding
     * still has pending bindings, so a caller waiting on this binding also waits for the child.
     */
    @Override
    public boolean hasPendingBindings() {
        {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        }
        if (customValues.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String lModelExtraValueGetTitle = null;
        String lModelExtraValueGetDescription = null;
        Boolean lModelFinished = null;
        Boolean lModelLoading = null;
        String lModelTitle = null;
        boolean lModelLoadingBoolean = false;
        DonationExtraValueUIModel lModelExtraValue = null;
        boolean lModelFinishedBoolean = false;
        LiveData<Boolean> lModelFinished1 = null;
        LiveData<Boolean> lModelLoading1 = null;
        LiveData<DonationExtraValueUIModel> lModelExtraValue1 = null;
        LiveData<String> lModelTitle1 = null;
        DonationExtraValueUIModel lModelExtraValueGetValue = null;
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter or LiveData callback that fires
        // while the views are being updated sets its bit again and triggers a later pass, so the
        // change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once, so the whole pass works with one model and one presenter.
        DonationLiveData model = this.model;
        CampaignViewCallbacks presenter = this.presenter;
        // 0xb7 is the union of the four LiveData masks below: full rebind 0x80, model 0x20,
        // finished 0x10, title 0x4, extra value 0x2 and loading 0x1. When none of these bits is
        // set, no LiveData is read.
        if ((dirtyFlags & 0xb7L) != 0) {
            // 0xa1 = full rebind | model | loading. For example, when only the loading LiveData
            // emits, the flags are 0x1, so only this block and its matching view block run; title,
            // extra value and finished are left alone.
            if ((dirtyFlags & 0xa1L) != 0) {
                {
                    if (model != null) {
                        lModelLoading1 = model.getLoading();
                    }
                }
                // Registering under field id 0 routes later emissions of this LiveData to
                // onFieldChange with id 0. Passing null when the model is null drops the observer
                // on the previous LiveData.
                updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.lang.Boolean>) lModelLoading1);
                {
                    if (lModelLoading1 != null) {
                        lModelLoading = lModelLoading1.getValue();
                    }
                }
                {
                    // safeUnbox turns a null value into false, so loading reads as false when
                    // there is no model or no value yet.
                    lModelLoadingBoolean = ViewDataBinding.safeUnbox(lModelLoading);
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                {
                    if (model != null) {
                        lModelExtraValue1 = model.getExtraValue();
                    }
                }
                updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<DonationExtraValueUIModel>) lModelExtraValue1);
                {
                    if (lModelExtraValue1 != null) {
                        lModelExtraValueGetValue = lModelExtraValue1.getValue();
                    }
                }
                {
                    lModelExtraValue = lModelExtraValueGetValue;
                }
                // When there is no extra value, title and description stay null, which clears both
                // text views below.
                if ((lModelExtraValue) != null) {
                    {
                        lModelExtraValueGetTitle = lModelExtraValueGetValue.getTitle();
                        lModelExtraValueGetDescription = lModelExtraValueGetValue.getDescription();
                    }
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                {
                    if (model != null) {
                        lModelTitle1 = model.getTitle();
                    }
                }
                updateLiveDataRegistration(2, (androidx.lifecycle.LiveData<java.lang.String>) lModelTitle1);
                {
                    if (lModelTitle1 != null) {
                        lModelTitle = lModelTitle1.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                {
                    if (model != null) {
                        lModelFinished1 = model.getFinished();
                    }
                }
                // Field id 3 belongs to the included chips binding in onFieldChange, so finished
                // is registered under id 4.
                updateLiveDataRegistration(4, (androidx.lifecycle.LiveData<java.lang.Boolean>) lModelFinished1);
                {
                    if (lModelFinished1 != null) {
                        lModelFinished = lModelFinished1.getValue();
                    }
                }
                {
                    lModelFinishedBoolean = ViewDataBinding.safeUnbox(lModelFinished);
                }
            }
        }
        // The click listeners depend on no variable, so they are attached only on a full rebind.
        // The presenter they call is looked up at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            {
                refreshText.setOnClickListener(fourthClickListener);
            }
            {
                dismissButton.setOnClickListener(secondClickListener);
            }
            {
                loadButton.setOnClickListener(firstClickListener);
            }
            {
                errorButton.setOnClickListener(thirdClickListener);
            }
        }
        // The loading value feeds two targets. The dismiss button gets the unboxed flag, while the
        // chips binding gets the raw Boolean, so a null reaches the child's setEnabled unchanged.
        if ((dirtyFlags & 0xa1L) != 0) {
            {
                dismissButton.setEnabled(lModelLoadingBoolean);
            }
            {
                customValues.setEnabled(lModelLoading);
            }
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            {
                loadButton.setEnabled(lModelFinishedBoolean);
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            {
                TextViewBindingAdapter.setText(titleText, lModelTitle);
            }
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            {
                TextViewBindingAdapter.setText(descriptionText, lModelExtraValueGetDescription);
            }
            {
                TextViewBindingAdapter.setText(extraTitleText, lModelExtraValueGetTitle);
            }
        }
        // Model changes and full rebinds hand the same model down, so the chips read from the same
        // source as this sheet.
        if ((dirtyFlags & 0xa0L) != 0) {
            {
                customValues.setModel(model);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            {
                customValues.setPresenter(presenter);
            }
        }
        {
            // Runs the child's pending bindings now, so the values set on it just above take
            // effect in this same pass.
            ViewDataBinding.executeBindingsOn(customValues);
        }
    }

    /**
     * Maps each observed field id to its dirty bit: 0 loading to 0x1, 1 extra value to 0x2, 2
     * title to 0x4, 3 chips binding to 0x8, and 4 finished to 0x10. Returning true tells the
     * library a rebind is needed; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeFirstEnabled(
                    (MutableLiveData<java.lang.Boolean>) object,
                    fieldId
            );
        }
        else if (localFieldId == 1) {
            return onChangeDetails(
                    (MutableLiveData<DonationExtraValueUIModel>) object,
                    fieldId
            );
        }
        else if (localFieldId == 2) {
            return onChangeValue(
                    (MutableLiveData<java.lang.String>) object,
                    fieldId
            );
        }
        else if (localFieldId == 3) {
            return onChangeCustomValues(
                    (CustomValueChipsBinding) object,
                    fieldId
            );
        }
        else if (localFieldId == 4) {
            return onChangeSecondEnabled(
                    (MutableLiveData<java.lang.Boolean>) object,
                    fieldId
            );
        }
        return false;
    }

    /**
     * The ids match those given to the handlers: 4 is the refresh text, 2 the dismiss button, 3
     * the error button and 1 the load button. A click that arrives while no presenter is set is
     * dropped.
     */
    @Override
    public final void onItemClicked(int localFieldId, View view) {
        switch (localFieldId) {
            case (4): {
                CampaignViewCallbacks presenter1 = presenter;
                if ((presenter1) != (null)) {
                    {
                        presenter1.onRefresh();
                    }
                }
                break;
            }
            case (2): {
                CampaignViewCallbacks presenter = this.presenter;
                if ((presenter) != (null)) {
                    {
                        presenter.onDismiss();
                    }
                }
                break;
            }
            case (3): {
                CampaignViewCallbacks presenter3 = presenter;
                if ((presenter3) != (null)) {
                    {
                        presenter3.onError();
                    }
                }
                break;
            }
            case (1): {
                CampaignViewCallbacks presenter2 = presenter;
                if ((presenter2) != (null)) {
                    {
                        presenter2.onLoad();
                    }
                }
                break;
            }
        }
    }

    /**
     * Only a change reported with BindingIds.all sets the bit. Any other field id returns false
     * and leaves the flags untouched; the same rule holds for each onChange helper below.
     */
    private boolean onChangeCustomValues(CustomValueChipsBinding customValues, int localFieldId) {
        if (localFieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstEnabled(MutableLiveData<java.lang.Boolean> field, int localFieldId) {
        if (localFieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondEnabled(MutableLiveData<java.lang.Boolean> field, int localFieldId) {
        if (localFieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetails(MutableLiveData<DonationExtraValueUIModel> field, int localFieldId) {
        if (localFieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeValue(MutableLiveData<java.lang.String> field, int localFieldId) {
        if (localFieldId == BindingIds.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    static {
        // There are ten binding slots, 0 to 9. The chips layout is included inside the root view
        // (slot 0) and lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"donation_custom_value_chips"}, new int[]{8}, new int[]{DonationLayoutIds.customValueChips});
        sViewsWithIds = new SparseIntArray();
        // The image view carries no binding tag, so mapBindings finds it by ViewIds.image and
        // stores it in slot 9.
        sViewsWithIds.put(ViewIds.image, 9);
    }

    public DonationSheetBinding(DataBindingComponent bindingDataBindingComponent, View root) {
        this(bindingDataBindingComponent, root, ViewDataBinding.mapBindings(bindingDataBindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Stores the presenter and sets 0x40. During binding only the chips binding's presenter
     * depends on this bit; click handling reads the field directly.
     */
    @Override
    public void setListener(CampaignViewCallbacks Presenter) {
        presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.presenter);
        super.requestRebind();
    }

    /**
     * Sets 0x20, which every LiveData mask contains, so the next pass fetches and re-registers all
     * four LiveData from the new model and hands the model to the chips binding.
     */
    @Override
    public void setViewModel(DonationLiveData Model) {
        model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    /**
     * The included binding receives the same owner, so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customValues.setLifecycleOwner(lifecycleOwner);
    }

    private DonationSheetBinding(DataBindingComponent bindingDataBindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed fields, ids 0 to 4, as used in onFieldChange.
        super(bindingDataBindingComponent, root, 5
                , (TextView) bindings[7]
                , (FloatingActionButton) bindings[5]
                , (FloatingActionButton) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (ImageView) bindings[9]
                , (CustomValueChipsBinding) bindings[8]
                , (Button) bindings[6]
                , (TextView) bindings[1]
        );
        // Clears the binding tags that mapBindings used to locate each view.
        this.refreshText.setTag(null);
        this.dismissButton.setTag(null);
        this.loadButton.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        // Marks the chips binding as contained in this one, so rebind requests from the child go
        // through this binding.
        setContainedBinding(customValues);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorButton.setTag(null);
        this.extraTitleText.setTag(null);
        setRootTag(root);
        // Each handler carries the id that onItemClicked switches on. The handlers exist before
        // invalidateAll requests the first full pass, which attaches them.
        fourthClickListener = new OnClickHandler(this, 4);
        secondClickListener = new OnClickHandler(this, 2);
        thirdClickListener = new OnClickHandler(this, 3);
        firstClickListener = new OnClickHandler(this, 1);
        invalidateAll();
    }

}
