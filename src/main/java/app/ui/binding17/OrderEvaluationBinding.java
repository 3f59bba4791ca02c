/*
 * Binds a DeliveryFeedbackViewModel to a root LinearLayout and four included layout bindings,
 * pushing the values of 26 of the model's LiveData into setters on those included bindings. Each
 * observed source owns one bit of mDirtyFlags: onFieldChange sets the bit and the base class
 * schedules a rebind. executeBindings then takes and clears the bits, re-reads only the matching
 * LiveData and calls only the matching setters. Setting the view model or invalidating everything
 * sets a high bit that every mask contains, so all sources are re-read and re-registered. The four
 * included bindings are invalidated, given the lifecycle owner, checked for pending work and
 * executed along with this one.
 */
package app.ui.binding17;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ids.ToolbarLayout;
import app.databinding10.DetailPanelBinding;
import resources.ids.Layouts;
import app.binding.ui.ChipCardBinding;
import app.livedata.DistinctLiveData;
import app.livedata.NonNullLiveData;
import orderevaluation.AttrRes;
import orderevaluation.LayoutRes;
import orderevaluation.ViewIds;
import app.delivery.feedback.DeliveryFeedbackViewModel;

/**
 * Local field id n always owns dirty bit 1L << n: for example, id 12 owns 0x1000 and id 29 owns
 * 0x20000000. Ids 1, 3, 10 and 22 belong to included bindings, and the rest belong to view model
 * LiveData.
 */
public class OrderEvaluationBinding extends DetailBinding {
    /**
     * Tells mapBindings which layouts are included under the root and which binding slots they
     * fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the bottom bar's id to binding slot 5, so mapBindings stores that plain view there.
     */
    private static final SparseIntArray sViewsWithIds;

    // One bit per observed field, plus 0x40000000 for the view model and 0x80000000 for invalidate-all.
    private long mDirtyFlags = -1;

    static {
        // Sized to the six binding slots that the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The three arrays are parallel per include: layout name, binding slot (1 to 4) and layout
        // resource. The first argument, 0, is the slot of the root layout that contains them.
        sIncludes.setIncludes(0,
                new String[]{"ifood_box", "driver_tip", "order_evaluate_component", "order_evaluation_expired_component"},
                new int[]{1, 2, 3, 4},
                new int[]{ToolbarLayout.brand_box, Layouts.labelId, LayoutRes.order_evaluate_component, LayoutRes.order_evaluation_expired_component});
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is read back as the first View argument of the super constructor.
        sViewsWithIds.put(ViewIds.bottomBar, 5);
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only this binding's own flags; the included bindings report their own
        // state and are asked outside it.
        synchronized (this) {
            // Any set bit counts, including the included-binding bits that executeBindings never
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailsView.hasPendingBindings()) {
            return true;
        }
        if (ratingItem.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: 0x80000000 is part of every mask in executeBindings, so
            // any single bits still pending add nothing and are dropped.
            mDirtyFlags = 0x80000000L;
        }
        // The included bindings are invalidated too, because executeBindings only calls their
        // setters and their own flags decide what they redraw.
        detailsView.invalidateAll();
        ratingItem.invalidateAll();
        header.invalidateAll();
        footer.invalidateAll();
        // Schedules the pass that runs executeBindings.
        requestRebind();
    }

    public OrderEvaluationBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills a six-entry array using sIncludes and
        // sViewsWithIds; the private constructor casts those entries.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private OrderEvaluationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 30 is the number of local field ids, matching cases 0 to 29 of onFieldChange. Slot 0 is
        // the root layout, slots 1 to 4 are the included bindings and slot 5 is the bottom bar
        // view.
        super(bindingComponent, view, 30,
                (View) bindings[5],
                (ChipCardBinding) bindings[2],
                (LinearLayout) bindings[0],
                (DetailPanelBinding) bindings[1],
                (RatingBinding) bindings[3],
                (TipComponentBinding) bindings[4]);
        // Each included binding is linked to this one as its containing binding.
        setContainedBinding(ratingItem);
        // Clears the tag that mapBindings read to find the root container.
        container.setTag(null);
        setContainedBinding(detailsView);
        setContainedBinding(header);
        setContainedBinding(footer);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(view);
        // Replaces the start value of -1 (every bit set) with the single invalidate bit and
        // schedules the first full pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which the source was registered; each handler casts to that
        // source's type and sets its bit. Returning true asks the base class for a rebind; unknown
        // ids return false and change nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLabel((DistinctLiveData<String>) object, fieldId);
            case 1:
                return onChangeErrorComponent((TipComponentBinding) object, fieldId);
            case 2:
                return onChangeViewModelHint((LiveData<String>) object, fieldId);
            case 3:
                return onChangeEvaluationExpired((DetailPanelBinding) object, fieldId);
            case 4:
                return onChangeViewModelSubtitle1((DistinctLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelIcon((LiveData<Integer>) object, fieldId);
            case 7:
                return onChangeViewModelImage((DistinctLiveData<Bitmap>) object, fieldId);
            case 8:
                return onChangeViewModelChecked((NonNullLiveData<Boolean>) object, fieldId);
            case 9:
                return onChangeViewModelDivider((MutableLiveData<Integer>) object, fieldId);
            case 10:
                return onChangeEvaluationResource((RatingBinding) object, fieldId);
            case 11:
                return onChangeViewModelSecondary((DistinctLiveData<Boolean>) object, fieldId);
            case 12:
                return onChangeViewModelRating((MutableLiveData<Float>) object, fieldId);
            case 13:
                return onChangeViewModelSummary((MutableLiveData<String>) object, fieldId);
            case 14:
                return onChangeViewModelExpanded((LiveData<Boolean>) object, fieldId);
            case 15:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 16:
                return onChangeViewModelHighlighted((DistinctLiveData<Boolean>) object, fieldId);
            case 17:
                return onChangeViewModelFollowLink((NonNullLiveData<Boolean>) object, fieldId);
            case 18:
                return onChangeViewModelComment((MutableLiveData<String>) object, fieldId);
            case 19:
                return onChangeViewModelSubmitEnabled((NonNullLiveData<Boolean>) object, fieldId);
            case 20:
                return onChangeViewModelNote((MutableLiveData<String>) object, fieldId);
            case 21:
                return onChangeViewModelUrl((MutableLiveData<String>) object, fieldId);
            case 22:
                return onChangeRatingItem((ChipCardBinding) object, fieldId);
            case 23:
                return onChangeViewModelSelected((DistinctLiveData<Boolean>) object, fieldId);
            case 24:
                return onChangeViewModelReloadEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 25:
                return onChangeViewModelCode((DistinctLiveData<Integer>) object, fieldId);
            case 26:
                return onChangeViewModelEvaluated((LiveData<Boolean>) object, fieldId);
            case 27:
                return onChangeViewModelError((LiveData<Boolean>) object, fieldId);
            case 28:
                return onChangeViewModelTitle((DistinctLiveData<String>) object, fieldId);
            case 29:
                return onChangeViewModelSubmitted((LiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only the whole-object notification AttrRes._all marks the bit; any other fieldId returns
     * false and leaves the flags alone. Bit 0x1 makes the next pass re-read getSearchQuery and
     * call footer.setLabel.
     */
    private boolean onChangeViewModelLabel(DistinctLiveData<String> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2, like the other included-binding bits 0x8, 0x400 and 0x400000, lies outside the
     * outer mask of executeBindings, so it reads no LiveData and calls no setter. It only marks
     * this binding pending and makes a pass run the included bindings.
     */
    private boolean onChangeErrorComponent(TipComponentBinding binding, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes the next pass re-read getTipText and call header.setDescription.
     */
    private boolean onChangeViewModelHint(LiveData<String> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 belongs to an included binding and triggers no read in executeBindings.
     */
    private boolean onChangeEvaluationExpired(DetailPanelBinding binding, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 makes the next pass re-read getNoteText and call detailsView.setSubtitle.
     */
    private boolean onChangeViewModelSubtitle1(DistinctLiveData<String> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 makes the next pass re-read getVisible and call header.setChecked.
     */
    private boolean onChangeViewModelVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 makes the next pass re-read getOptionLabelRes and call ratingItem.setCount.
     */
    private boolean onChangeViewModelIcon(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 makes the next pass re-read getPhoto and call detailsView.setImage.
     */
    private boolean onChangeViewModelImage(DistinctLiveData<Bitmap> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 makes the next pass re-read getCheckedOne and call ratingItem.setEnabled.
     */
    private boolean onChangeViewModelChecked(NonNullLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 makes the next pass re-read getRemainingItems and call header.setCount.
     */
    private boolean onChangeViewModelDivider(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 belongs to an included binding and triggers no read in executeBindings.
     */
    private boolean onChangeEvaluationResource(RatingBinding binding, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 makes the next pass re-read getReady and call detailsView.setCollapsed.
     */
    private boolean onChangeViewModelSecondary(DistinctLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 makes the next pass re-read getRating and call ratingItem.setRating.
     */
    private boolean onChangeViewModelRating(MutableLiveData<Float> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 makes the next pass re-read getTipInput and call ratingItem.setLabel.
     */
    private boolean onChangeViewModelSummary(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 makes the next pass re-read getHasTip and call header.setExpanded.
     */
    private boolean onChangeViewModelExpanded(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 makes the next pass re-read getTipValid and call ratingItem.setVerified.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 makes the next pass re-read getSubmitting and call detailsView.setEnabled.
     */
    private boolean onChangeViewModelHighlighted(DistinctLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 makes the next pass re-read getCheckedTwo and call footer.setVisible.
     */
    private boolean onChangeViewModelFollowLink(NonNullLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 makes the next pass re-read getComment and call ratingItem.setSubtitle.
     */
    private boolean onChangeViewModelComment(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 makes the next pass re-read getCheckedThree and call ratingItem.setSelected.
     */
    private boolean onChangeViewModelSubmitEnabled(NonNullLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000 makes the next pass re-read getEvaluationText and call header.setSubtitle.
     */
    private boolean onChangeViewModelNote(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000 makes the next pass re-read getReplacementNote and call header.setTitle.
     */
    private boolean onChangeViewModelUrl(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400000 belongs to an included binding and triggers no read in executeBindings.
     */
    private boolean onChangeRatingItem(ChipCardBinding binding, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800000 makes the next pass re-read getSubmitEnabled and call header.setSelected.
     */
    private boolean onChangeViewModelSelected(DistinctLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000000 makes the next pass re-read getTipEnabled and call header.setEnabled.
     */
    private boolean onChangeViewModelReloadEnabled(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000000 makes the next pass re-read getSelectedIndex and call detailsView.setCount.
     */
    private boolean onChangeViewModelCode(DistinctLiveData<Integer> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000000 makes the next pass re-read getEvaluated and call header.setBadgeVisible.
     */
    private boolean onChangeViewModelEvaluated(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000000 makes the next pass re-read getError and call header.setActive.
     */
    private boolean onChangeViewModelError(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000000 makes the next pass re-read getReasonText and call detailsView.setTitle.
     */
    private boolean onChangeViewModelTitle(DistinctLiveData<String> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000000 makes the next pass re-read getCommentValid and call ratingItem.setFeatured.
     */
    private boolean onChangeViewModelSubmitted(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == AttrRes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only AttrRes.state is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (AttrRes.state == variableId) {
            setState((DeliveryFeedbackViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setState(DeliveryFeedbackViewModel model) {
        // The field is written before the bit is set, so the pass scheduled below sees the new
        // model.
        this.state = model;
        synchronized (this) {
            // 0x40000000 lies in every read mask, so the next pass re-reads all 26 LiveData and
            // moves each registration to the new model's objects. With a null model, every
            // registration is cleared and every setter receives null.
            mDirtyFlags |= 0x40000000L;
        }
        // Tells observers of this binding that its state variable changed.
        notifyPropertyChanged(AttrRes.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner stored by super is the one updateLiveDataRegistration observes with.
        // Forwarding it lets the included bindings observe their own LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        detailsView.setLifecycleOwner(lifecycleOwner);
        ratingItem.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a bit set while this pass runs
            // survives and schedules the next pass, instead of being wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setState runs meanwhile.
        DeliveryFeedbackViewModel state = this.state;
        // Every value starts null, and a setter below is called only when its own mask matched. A
        // null therefore reaches a view only when its source was re-read and the model, the
        // LiveData or its value was null.
        String label = null;
        String hint = null;
        String subtitle = null;
        Boolean visible = null;
        Integer icon = null;
        Bitmap image = null;
        Boolean checked = null;
        Integer divider = null;
        Boolean secondary = null;
        Float rating = null;
        String summary = null;
        Boolean expanded = null;
        Boolean loading = null;
        Boolean highlighted = null;
        Boolean followLink = null;
        String comment = null;
        Boolean submitEnabled = null;
        String note = null;
        String url = null;
        Boolean selected = null;
        Boolean reloadEnabled = null;
        Integer code = null;
        Boolean evaluated = null;
        Boolean error = null;
        String title = null;
        Boolean submitted = null;

        // The outer mask is every bit except the four included-binding bits 0x2, 0x8, 0x400 and
        // 0x400000: with only 0x2 set, 0x2 & 0xffbffbf5 is 0 and no LiveData is read. The L suffix
        // keeps each mask a positive 32-bit long; an int literal with the top bit set would
        // sign-extend and also match bits 32 to 63.
        if ((dirtyFlags & 0xffbffbf5L) != 0) {
            // Each block's mask is its own bit plus 0xc0000000, the model and invalidate-all bits,
            // so it runs when its LiveData changed or when everything must be re-read.
            // updateLiveDataRegistration observes the new LiveData under id 0 in place of any
            // earlier one, and getValue may still return null before the LiveData holds a value.
            if ((dirtyFlags & 0xc0000001L) != 0) {
                DistinctLiveData<String> labelData = null;
                if (state != null) labelData = state.getSearchQuery();
                updateLiveDataRegistration(0, labelData);
                if (labelData != null) label = labelData.getValue();
            }
            if ((dirtyFlags & 0xc0000004L) != 0) {
                LiveData<String> hintData = null;
                if (state != null) hintData = state.getTipText();
                updateLiveDataRegistration(2, hintData);
                if (hintData != null) hint = hintData.getValue();
            }
            if ((dirtyFlags & 0xc0000010L) != 0) {
                DistinctLiveData<String> subtitleData = null;
                if (state != null) subtitleData = state.getNoteText();
                updateLiveDataRegistration(4, subtitleData);
                if (subtitleData != null) subtitle = subtitleData.getValue();
            }
            if ((dirtyFlags & 0xc0000020L) != 0) {
                LiveData<Boolean> visibleData = null;
                if (state != null) visibleData = state.getVisible();
                updateLiveDataRegistration(5, visibleData);
                if (visibleData != null) visible = visibleData.getValue();
            }
            if ((dirtyFlags & 0xc0000040L) != 0) {
                LiveData<Integer> iconData = null;
                if (state != null) iconData = state.getOptionLabelRes();
                updateLiveDataRegistration(6, iconData);
                if (iconData != null) icon = iconData.getValue();
            }
            if ((dirtyFlags & 0xc0000080L) != 0) {
                DistinctLiveData<Bitmap> imageData = null;
                if (state != null) imageData = state.getPhoto();
                updateLiveDataRegistration(7, imageData);
                if (imageData != null) image = imageData.getValue();
            }
            if ((dirtyFlags & 0xc0000100L) != 0) {
                NonNullLiveData<Boolean> checkedData = null;
                if (state != null) checkedData = state.getCheckedOne();
                updateLiveDataRegistration(8, checkedData);
                if (checkedData != null) checked = checkedData.getValue();
            }
            if ((dirtyFlags & 0xc0000200L) != 0) {
                MutableLiveData<Integer> dividerData = null;
                if (state != null) dividerData = state.getRemainingItems();
                updateLiveDataRegistration(9, dividerData);
                if (dividerData != null) divider = dividerData.getValue();
            }
            if ((dirtyFlags & 0xc0000800L) != 0) {
                DistinctLiveData<Boolean> secondaryData = null;
                if (state != null) secondaryData = state.getReady();
                updateLiveDataRegistration(11, secondaryData);
                if (secondaryData != null) secondary = secondaryData.getValue();
            }
            if ((dirtyFlags & 0xc0001000L) != 0) {
                MutableLiveData<Float> ratingData = null;
                if (state != null) ratingData = state.getRating();
                updateLiveDataRegistration(12, ratingData);
                if (ratingData != null) rating = ratingData.getValue();
            }
            if ((dirtyFlags & 0xc0002000L) != 0) {
                MutableLiveData<String> summaryData = null;
                if (state != null) summaryData = state.getTipInput();
                updateLiveDataRegistration(13, summaryData);
                if (summaryData != null) summary = summaryData.getValue();
            }
            if ((dirtyFlags & 0xc0004000L) != 0) {
                LiveData<Boolean> expandedData = null;
                if (state != null) expandedData = state.getHasTip();
                updateLiveDataRegistration(14, expandedData);
                if (expandedData != null) expanded = expandedData.getValue();
            }
            if ((dirtyFlags & 0xc0008000L) != 0) {
                LiveData<Boolean> loadingData = null;
                if (state != null) loadingData = state.getTipValid();
                updateLiveDataRegistration(15, loadingData);
                if (loadingData != null) loading = loadingData.getValue();
            }
            if ((dirtyFlags & 0xc0010000L) != 0) {
                DistinctLiveData<Boolean> highlightedData = null;
                if (state != null) highlightedData = state.getSubmitting();
                updateLiveDataRegistration(16, highlightedData);
                if (highlightedData != null) highlighted = highlightedData.getValue();
            }
            if ((dirtyFlags & 0xc0020000L) != 0) {
                NonNullLiveData<Boolean> followLinkData = null;
                if (state != null) followLinkData = state.getCheckedTwo();
                updateLiveDataRegistration(17, followLinkData);
                if (followLinkData != null) followLink = followLinkData.getValue();
            }
            if ((dirtyFlags & 0xc0040000L) != 0) {
                MutableLiveData<String> commentData = null;
                if (state != null) commentData = state.getComment();
                updateLiveDataRegistration(18, commentData);
                if (commentData != null) comment = commentData.getValue();
            }
            if ((dirtyFlags & 0xc0080000L) != 0) {
                NonNullLiveData<Boolean> submitEnabledData = null;
                if (state != null) submitEnabledData = state.getCheckedThree();
                updateLiveDataRegistration(19, submitEnabledData);
                if (submitEnabledData != null) submitEnabled = submitEnabledData.getValue();
            }
            if ((dirtyFlags & 0xc0100000L) != 0) {
                MutableLiveData<String> noteData = null;
                if (state != null) noteData = state.getEvaluationText();
                updateLiveDataRegistration(20, noteData);
                if (noteData != null) note = noteData.getValue();
            }
            if ((dirtyFlags & 0xc0200000L) != 0) {
                MutableLiveData<String> urlData = null;
                if (state != null) urlData = state.getReplacementNote();
                updateLiveDataRegistration(21, urlData);
                if (urlData != null) url = urlData.getValue();
            }
            if ((dirtyFlags & 0xc0800000L) != 0) {
                DistinctLiveData<Boolean> selectedData = null;
                if (state != null) selectedData = state.getSubmitEnabled();
                updateLiveDataRegistration(23, selectedData);
                if (selectedData != null) selected = selectedData.getValue();
            }
            if ((dirtyFlags & 0xc1000000L) != 0) {
                MutableLiveData<Boolean> reloadEnabledData = null;
                if (state != null) reloadEnabledData = state.getTipEnabled();
                updateLiveDataRegistration(24, reloadEnabledData);
                if (reloadEnabledData != null) reloadEnabled = reloadEnabledData.getValue();
            }
            if ((dirtyFlags & 0xc2000000L) != 0) {
                DistinctLiveData<Integer> codeData = null;
                if (state != null) codeData = state.getSelectedIndex();
                updateLiveDataRegistration(25, codeData);
                if (codeData != null) code = codeData.getValue();
            }
            if ((dirtyFlags & 0xc4000000L) != 0) {
                LiveData<Boolean> evaluatedData = null;
                if (state != null) evaluatedData = state.getEvaluated();
                updateLiveDataRegistration(26, evaluatedData);
                if (evaluatedData != null) evaluated = evaluatedData.getValue();
            }
            if ((dirtyFlags & 0xc8000000L) != 0) {
                LiveData<Boolean> errorData = null;
                if (state != null) errorData = state.getError();
                updateLiveDataRegistration(27, errorData);
                if (errorData != null) error = errorData.getValue();
            }
            // 0xd0000000 is 0x10000000 (id 28) plus the two high bits.
            if ((dirtyFlags & 0xd0000000L) != 0) {
                DistinctLiveData<String> titleData = null;
                if (state != null) titleData = state.getReasonText();
                updateLiveDataRegistration(28, titleData);
                if (titleData != null) title = titleData.getValue();
            }
            // 0xe0000000 is 0x20000000 (id 29) plus the two high bits.
            if ((dirtyFlags & 0xe0000000L) != 0) {
                LiveData<Boolean> submittedData = null;
                if (state != null) submittedData = state.getCommentValid();
                updateLiveDataRegistration(29, submittedData);
                if (submittedData != null) submitted = submittedData.getValue();
            }
        }

        // Each setter mask equals the mask its value was read under, so a setter runs exactly when
        // its value was re-read. For example, if only the rating LiveData changed, dirtyFlags is
        // 0x1000: only getRating is read, and only ratingItem.setRating matches 0xc0001000 below.
        if ((dirtyFlags & 0xc0100000L) != 0) {
            header.setSubtitle(note);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {
            header.setCount(divider);
        }
        if ((dirtyFlags & 0xc4000000L) != 0) {
            header.setBadgeVisible(evaluated);
        }
        if ((dirtyFlags & 0xc0800000L) != 0) {
            header.setSelected(selected);
        }
        if ((dirtyFlags & 0xc0004000L) != 0) {
            header.setExpanded(expanded);
        }
        if ((dirtyFlags & 0xc8000000L) != 0) {
            header.setActive(error);
        }
        if ((dirtyFlags & 0xc0200000L) != 0) {
            header.setTitle(url);
        }
        if ((dirtyFlags & 0xc1000000L) != 0) {
            header.setEnabled(reloadEnabled);
        }
        if ((dirtyFlags & 0xc0000020L) != 0) {
            header.setChecked(visible);
        }
        if ((dirtyFlags & 0xc0000004L) != 0) {
            header.setDescription(hint);
        }
        if ((dirtyFlags & 0xc2000000L) != 0) {
            detailsView.setCount(code);
        }
        if ((dirtyFlags & 0xd0000000L) != 0) {
            detailsView.setTitle(title);
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {
            detailsView.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0xc0010000L) != 0) {
            detailsView.setEnabled(highlighted);
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {
            detailsView.setImage(image);
        }
        if ((dirtyFlags & 0xc0000800L) != 0) {
            detailsView.setCollapsed(secondary);
        }
        if ((dirtyFlags & 0xc0000040L) != 0) {
            ratingItem.setCount(icon);
        }
        if ((dirtyFlags & 0xc0080000L) != 0) {
            ratingItem.setSelected(submitEnabled);
        }
        if ((dirtyFlags & 0xc0002000L) != 0) {
            ratingItem.setLabel(summary);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {
            ratingItem.setEnabled(checked);
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {
            ratingItem.setSubtitle(comment);
        }
        if ((dirtyFlags & 0xc0008000L) != 0) {
            ratingItem.setVerified(loading);
        }
        if ((dirtyFlags & 0xe0000000L) != 0) {
            ratingItem.setFeatured(submitted);
        }
        if ((dirtyFlags & 0xc0001000L) != 0) {
            ratingItem.setRating(rating);
        }
        if ((dirtyFlags & 0xc0020000L) != 0) {
            footer.setVisible(followLink);
        }
        if ((dirtyFlags & 0xc0000001L) != 0) {
            footer.setLabel(label);
        }

        // The included bindings run their own pending work here, after receiving this pass's
        // values, so their views update in the same pass. This also happens when the outer mask
        // skipped all reads, as when only an included-binding bit was set.
        ViewDataBinding.executeBindingsOn(detailsView);
        ViewDataBinding.executeBindingsOn(ratingItem);
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(footer);
    }
}
