/*
 * Binds a ContextCardViewModel to a summary card with an included countdown badge. executeBindings
 * reads the model's view state, observes nine LiveData fields on it and turns their values into
 * text, price and visibility on the card's views, passing the notification value to the badge.
 * Each LiveData change or setter only ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings takes the bits under lock and updates just the views those bits cover, then
 * rebinds the badge. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * badge, and clicks on the timer view send the detail action to the summary model.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.BR;
import app.listener3.ClickDelegate;
import app.designsystem.binding.ViewExtensionsKt;
import app.livedata.NonNullLiveData;
import app.pix.PixAction;
import app.pix.PixPaymentViewModel;
import app.pix.ContextCardViewModel;
import app.progress.binding.BaseProgressBinding;
import app.bindings.adapters.TextBindingAdapter;
import app.ui.textview.TextViewExtensionsKt;
import timer.ui.TimerModel;
import app.ui.viewext.ViewExtensions;

import com.google.android.material.card.MaterialCardView;

import java.math.BigDecimal;
import java.util.Locale;

public class TimerDiscountBinding extends SummaryCardBinding implements ClickDelegate.ItemClickListener  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include: inside the view at slot 2, the timer_count_down layout becomes the
        // nested binding at slot 9 of a ten-slot array, which the constructor casts to
        // BaseProgressBinding and stores as badge.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"timer_count_down"},
            new int[] {9},
            new int[] {br.com.miretec.R.layout.timer_count_down});
        // No view is looked up by id, so every slot comes from a binding tag or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final View mTimerRoot;
    @NonNull
    private final FrameLayout mFrameRoot;
    @Nullable
    private final View.OnClickListener mClickListener;
    // dirty bits: 0x1-0x200 observed fields, 0x400/0x800 variables, 0x1000 full rebind
    private long mDirtyFlags = -1L;

    public TimerDiscountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TimerDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten observed local fields: slot 0 is the badge and slots 1 to 9 are LiveData, each with
        // its own bit from 0x1 to 0x200 and its own case in onFieldChange.
        super(bindingComponent, root, 10
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (BaseProgressBinding) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (MaterialCardView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[4]
            );
        this.icon.setTag(null);
        this.title.setTag(null);
        // Registers the included badge as a contained child binding before the constructor's
        // invalidateAll, which also invalidates it.
        setContainedBinding(this.badge);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        this.card.setTag(null);
        this.container.setTag(null);
        this.count.setTag(null);
        // The root frame at slot 0 and the timer view at slot 3 are held only in this class; the
        // timer view is the one that receives the click listener.
        this.mFrameRoot = (FrameLayout) bindings[0];
        this.mFrameRoot.setTag(null);
        this.mTimerRoot = (View) bindings[3];
        this.mTimerRoot.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 appears in every mask executeBindings tests, so this bit alone refreshes
                // every view; the badge is invalidated too so both bind together.
                mDirtyFlags = 0x1000L;
        }
        badge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending while the badge still has unbound changes, even when this
        // binding's own flags are clear.
        if (badge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Handing the badge the same owner keeps its LiveData observers on the same lifecycle as
        // this binding's.
        badge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must stay equal to those given to updateLiveDataRegistration in
        // executeBindings, for example 2 for locale and 9 for amount; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerState((BaseProgressBinding) object, fieldId);
            case 1 :
                return onChangeIsLoading((NonNullLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeLocale((NonNullLiveData<Locale>) object, fieldId);
            case 3 :
                return onChangeCountdownVisible((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeDiscount((MutableLiveData<TimerModel>) object, fieldId);
            case 5 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeExpanded((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeEnabled((NonNullLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeSubtitle((NonNullLiveData<String>) object, fieldId);
            case 9 :
                return onChangeAmount((NonNullLiveData<BigDecimal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerState(BaseProgressBinding ViewData, int fieldId) {
        // Bit 0x1 is in none of executeBindings' masks, so a badge change only marks this binding
        // pending; the badge updates through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(NonNullLiveData<Boolean> vMIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocale(NonNullLiveData<Locale> vMLocale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountdownVisible(LiveData<Boolean> vMCountdownVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscount(MutableLiveData<TimerModel> vMDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(MutableLiveData<String> vMTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpanded(LiveData<Boolean> vMExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(NonNullLiveData<Boolean> vMEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(NonNullLiveData<String> vMSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmount(NonNullLiveData<BigDecimal> vMAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached through the ClickDelegate on the timer view; the source id and view are ignored, the
     * detail action goes to dispatchViewAction as stored, possibly null, and nothing happens
     * without a summary model.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PixAction.Dismissed vMClick = detailModel;
        boolean summaryModelNotNull = false;
        ContextCardViewModel summaryModel = this.summaryModel;

        summaryModelNotNull = (summaryModel) != (null);
        if (summaryModelNotNull) {
            summaryModel.dispatchViewAction(vMClick);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.detailModel == variableId) {
            setDetail((PixAction.Dismissed) variable);
        }
        else if (BR.summaryModel == variableId) {
            setSummary((ContextCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable PixAction.Dismissed Click) {
        // Bit 0x400 is in no executeBindings mask, so the action affects no view and is read only
        // by onItemClick at click time.
        this.detailModel = Click;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.detailModel);
        super.requestRebind();
    }
    @Override
    public void setSummary(@Nullable ContextCardViewModel summaryModel) {
        // Bit 0x800 is in every field mask, so a new summary model re-reads all nine LiveData from
        // its view state and moves every observer off the old ones.
        this.summaryModel = summaryModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.summaryModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a change during binding sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContextCardViewModel summaryModel = this.summaryModel;
        String vMSubtitleValue = null;
        Boolean vMIsLoadingValue;
        boolean notLoading;
        Locale vMLocaleValue;
        BigDecimal vMAmountValue;
        boolean countdownVisible;
        TimerModel vMDiscountValue;
        String vMTitleValue;
        boolean expanded;
        boolean enabled;
        boolean notEnabled;

        // 0x1bfe covers every bit except the badge bit 0x1 and the detail bit 0x400. Example:
        // after only setDetail the flags are 0x400, 0x400 & 0x1bfe is 0, every output keeps its
        // default, and of the later steps only executeBindingsOn(badge) runs.
        if ((dirtyFlags & 0x1bfeL) != 0) {
            PixPaymentViewModel summaryModelViewState;
            if (summaryModel != null) {
                // A null summary model leaves the state null, so each LiveData below becomes null
                // and, on a summary change, each observer slot is unregistered.
                summaryModelViewState = summaryModel.getViewState();
            } else {
                summaryModelViewState = null;
            }

            // Re-read for bit 0x2 or on a full or summary change; registration in slot 1 ties
            // later loading changes back to bit 0x2.
            if ((dirtyFlags & 0x1802L) != 0) {
                NonNullLiveData<Boolean> vMIsLoading;
                if (summaryModelViewState != null) {
                    vMIsLoading = summaryModelViewState.getLoading();
                } else {
                    vMIsLoading = null;
                }
                updateLiveDataRegistration(1, vMIsLoading);
                if (vMIsLoading != null) {
                    vMIsLoadingValue = vMIsLoading.getValue();
                } else {
                    vMIsLoadingValue = null;
                }
                // safeUnbox turns a null value into false, so notLoading is true when no loading
                // value exists.
                notLoading = !ViewDataBinding.safeUnbox(vMIsLoadingValue);
            } else {
                vMIsLoadingValue = null;
                notLoading = false;
            }

            // Locale and amount share one mask because the caption's price needs both: a change to
            // either bit 0x4 or 0x200 re-reads and re-registers both.
            if ((dirtyFlags & 0x1a04L) != 0) {
                NonNullLiveData<Locale> vMLocale;
                NonNullLiveData<BigDecimal> vMAmount;
                if (summaryModelViewState != null) {
                    vMLocale = summaryModelViewState.getLocale();
                    vMAmount = summaryModelViewState.getAmount();
                } else {
                    vMLocale = null;
                    vMAmount = null;
                }
                updateLiveDataRegistration(2, vMLocale);
                updateLiveDataRegistration(9, vMAmount);
                vMLocaleValue = vMLocale != null ? vMLocale.getValue() : null;
                vMAmountValue = vMAmount != null ? vMAmount.getValue() : null;
            } else {
                vMLocaleValue = null;
                vMAmountValue = null;
            }

            // Example: a header value of false gives countdownVisible true and shows the card;
            // true, or a missing LiveData which defaults to TRUE, hides it; a null value inside an
            // existing LiveData unboxes to false, so the card shows.
            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<Boolean> vMCountdownVisible;
                if (summaryModelViewState != null) {
                    vMCountdownVisible = summaryModelViewState.getShowHeader();
                } else {
                    vMCountdownVisible = null;
                }
                updateLiveDataRegistration(3, vMCountdownVisible);
                // showHeader is true for an empty cart (the fragment's hidden flag): the card shows while it is false.
                countdownVisible = !ViewDataBinding.safeUnbox(vMCountdownVisible != null ? vMCountdownVisible.getValue() : Boolean.TRUE);
            } else {
                countdownVisible = false;
            }

            if ((dirtyFlags & 0x1810L) != 0) {
                MutableLiveData<TimerModel> vMDiscount;
                if (summaryModelViewState != null) {
                    vMDiscount = summaryModelViewState.getNotification();
                } else {
                    vMDiscount = null;
                }
                // The notification value is passed on to the badge as read, including null.
                updateLiveDataRegistration(4, vMDiscount);
                if (vMDiscount != null) {
                    vMDiscountValue = vMDiscount.getValue();
                } else {
                    vMDiscountValue = null;
                }
            } else {
                vMDiscountValue = null;
            }

            if ((dirtyFlags & 0x1820L) != 0) {
                MutableLiveData<String> vMTitle;
                if (summaryModelViewState != null) {
                    vMTitle = summaryModelViewState.getMessage();
                } else {
                    vMTitle = null;
                }
                updateLiveDataRegistration(5, vMTitle);
                if (vMTitle != null) {
                    vMTitleValue = vMTitle.getValue();
                } else {
                    vMTitleValue = null;
                }
            } else {
                vMTitleValue = null;
            }

            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<Boolean> vMExpanded;
                if (summaryModelViewState != null) {
                    vMExpanded = summaryModelViewState.getCollapsedFlag();
                } else {
                    vMExpanded = null;
                }
                updateLiveDataRegistration(6, vMExpanded);
                // A null LiveData or value unboxes to false, so expanded is false.
                expanded = ViewDataBinding.safeUnbox(vMExpanded != null ? vMExpanded.getValue() : null);
            } else {
                expanded = false;
            }

            if ((dirtyFlags & 0x1880L) != 0) {
                NonNullLiveData<Boolean> vMEnabled;
                if (summaryModelViewState != null) {
                    vMEnabled = summaryModelViewState.getEnabled();
                } else {
                    vMEnabled = null;
                }
                updateLiveDataRegistration(7, vMEnabled);
                // enabled is false for a null LiveData or value, and notEnabled is just its
                // inverse boxed and unboxed again.
                enabled = ViewDataBinding.safeUnbox(vMEnabled != null ? vMEnabled.getValue() : null);
                notEnabled = ViewDataBinding.safeUnbox(!enabled);
            } else {
                enabled = false;
                notEnabled = false;
            }

            // vMSubtitleValue keeps its initial null when this mask is clear or the LiveData is
            // missing; it is read only under the same mask later.
            if ((dirtyFlags & 0x1900L) != 0) {
                NonNullLiveData<String> vMSubtitle;
                if (summaryModelViewState != null) {
                    vMSubtitle = summaryModelViewState.getAmountText();
                } else {
                    vMSubtitle = null;
                }
                updateLiveDataRegistration(8, vMSubtitle);
                if (vMSubtitle != null) {
                    vMSubtitleValue = vMSubtitle.getValue();
                }
            }
        } else {
            // Every later view block tests a subset of 0x1bfe, so none of these defaults reaches a
            // view.
            vMSubtitleValue = null;
            vMIsLoadingValue = null;
            notLoading = false;
            vMLocaleValue = null;
            vMAmountValue = null;
            vMDiscountValue = null;
            vMTitleValue = null;
            notEnabled = false;
            countdownVisible = false;
            expanded = false;
            enabled = false;
        }

        // Example: enabled true shows the count and hides icon, title, badge root and subtitle;
        // enabled false does the opposite.
        if ((dirtyFlags & 0x1880L) != 0) {
            ViewExtensions.setVisible(this.icon, notEnabled);
            ViewExtensions.setVisible(this.title, notEnabled);
            ViewExtensions.setVisible(this.badge.getRoot(), notEnabled);
            ViewExtensions.setVisible(this.subtitle, notEnabled);
            ViewExtensions.setVisible(this.count, enabled);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // The title view shows the value read from getAmountText under bit 0x100.
            TextBindingAdapter.setText(this.title, vMSubtitleValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Badge root visibility is also written by the enabled block above; when both masks
            // are dirty, as on a full rebind, this later loading-based write wins.
            ViewExtensionsKt.setVisible(this.badge.getRoot(), vMIsLoadingValue);
            ViewExtensionsKt.setVisible(this.caption, notLoading);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.badge.setViewData(vMDiscountValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The subtitle view shows the value read from getMessage under bit 0x20.
            TextBindingAdapter.setText(this.subtitle, vMTitleValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // Runs after the loading block, so when both are dirty the caption's visibility ends
            // up following expanded rather than notLoading.
            ViewExtensions.setVisible(this.caption, expanded);
        }
        if ((dirtyFlags & 0x1a04L) != 0) {
            // Re-formats the caption on a locale, amount, summary or full change, passing either
            // value as null when it is missing.
            TextViewExtensionsKt.setPriceText(this.caption, vMAmountValue, vMLocaleValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // Only the header bit, a summary change or a full rebind touches card visibility.
            ViewExtensions.setVisible(this.card, countdownVisible);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The listener depends on no variable, so only a full rebind attaches it, and the
            // constructor guarantees one.
            this.mTimerRoot.setOnClickListener(mClickListener);
        }
        // Runs last so the badge binds after setViewData above has handed it the newest
        // notification.
        executeBindingsOn(badge);
    }
}
