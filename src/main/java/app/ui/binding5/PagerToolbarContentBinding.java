/*
 * Binds an onboarding pager screen. The OnboardingViewModel's view state exposes title and
 * subtitle LiveData whose values become the button's content description and text, and a
 * ScreenState is passed on to an included toolbar binding. setDetails and setHandler set bits 0x8
 * and 0x10; toolbar, title and subtitle changes arrive through onFieldChange as 0x1, 0x2 and 0x4;
 * invalidateAll sets 0x20, which every mask includes. executeBindings re-reads and re-registers
 * only what the bits require, then sets the toolbar's variables and runs its bindings in the same
 * pass.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import br.com.miretec.core.toolkit.view.LoadingButton;
import app.ids.ToolbarLayout;
import app.factories2.OnboardingViewModel;
import payment.BindingFlags;
import payment.PaymentStrings;
import payment.ViewIds;
import screen.ScreenState;
import app.databinding10.DetailedItemBinding;

public class PagerToolbarContentBinding extends PagerToolbarBinding {

    /**
     * Describes one included layout, common_simple_toolbar, placed in slot 2 of the root at index
     * 0, so that slot holds a ready-made DetailedItemBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    static {
        sIncludes.setIncludes(0
                    , new String[] {"common_simple_toolbar"}
                    , new int[] {2}
                    , new int[] {ToolbarLayout.commonSimpleToolbar});
    }
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the pager needs an id mapping; it lands in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.pager, 3);
    }
    // views
    private final ConstraintLayout mContainer;
    // variables
    private long mDirtyFlags = -1L;

    public PagerToolbarContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PagerToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives observer slots 0, 1 and 2 for the toolbar binding, the
        // title LiveData and the subtitle LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
        , (LoadingButton) bindings[1]
        , (ViewPager2) bindings[3]
        , (DetailedItemBinding) bindings[2]
        );
        // initialize views
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.button.setTag(null);
        // Makes the toolbar a child of this binding, so a rebind it requests is scheduled through
        // this one.
        setContainedBinding(this.toolbar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar can have pending work of its own even when this binding's flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // Invalidates the toolbar too, so both refresh on the next pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0 :
                return onChangeToolbar(((DetailedItemBinding) object), fieldId);
            case 1 :
                return onChangeTitle(((androidx.lifecycle.LiveData<String>) object), fieldId);
            case 2 :
                return onChangeSubtitle(((androidx.lifecycle.LiveData<String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(DetailedItemBinding Toolbar, int fieldId) {
        // Returning true reports the change, so the framework schedules a rebind. Bit 0x1 gates no
        // block of its own; that pass only re-executes the toolbar at the end.
        if (fieldId == BindingFlags.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData<String> Title, int fieldId) {
        // Example: the title LiveData emits, so the flags become 0x2. Masks 0x36 and 0x32 match,
        // so the view state is re-read and the button's content description is updated while its
        // text stays as it was.
        if (fieldId == BindingFlags.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.lifecycle.LiveData<String> Subtitle, int fieldId) {
        if (fieldId == BindingFlags.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar's own LiveData expressions be observed with the
        // same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setDetails(ScreenState Details) {
        this.mDetailsHandler = Details;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingFlags.screenState);
        super.requestRebind();
    }

    @Override
    public void setHandler(OnboardingViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingFlags.onboardingViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ScreenState detailsHandler = this.mDetailsHandler;
        OnboardingViewModel listHandler = this.mHandler;

        String text = null;
        String contentDescription = null;
        payment.presentation.OnboardingViewModel viewState = null;

        // 0x36 covers handler, title, subtitle and full refresh; a ScreenState change alone (0x8)
        // skips reading the view state.
        if ((dirtyFlags & 0x36L) != 0) {

            if (listHandler != null) {
                // With no handler viewState stays null, so both registrations below receive null
                // and the button's description and text are cleared.
                viewState = listHandler.getViewState();
            }

            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<String> titleData = null;
                if (viewState != null) {
                    titleData = viewState.getTitle();
                }
                // local field 1 observes the title
                updateLiveDataRegistration(1, titleData);
                // A LiveData that has not received a value yet returns null here, which leaves the
                // description null.
                if (titleData != null) {
                    contentDescription = titleData.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<String> subtitleData = null;
                if (viewState != null) {
                    subtitleData = viewState.getSubtitle();
                }
                // local field 2 observes the subtitle
                updateLiveDataRegistration(2, subtitleData);
                if (subtitleData != null) {
                    text = subtitleData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 4
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.button.setContentDescription(contentDescription);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Mask 0x34 matches subtitle changes, handler changes and full refresh.
            this.button.setText(text);
        }
        // These fixed toolbar settings are applied only on full refresh, which the constructor's
        // invalidateAll triggers.
        if ((dirtyFlags & 0x20L) != 0) {
            this.toolbar.setFlagOne(Boolean.TRUE);
            this.toolbar.setFlagSeven(Boolean.FALSE);
            this.toolbar.setBrand(getRoot().getResources().getString(PaymentStrings.brandLabel));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The ScreenState reaches the toolbar on setDetails or on full refresh; a null value
            // is passed on unchanged.
            this.toolbar.setModel(detailsHandler);
        }
        // Runs the toolbar's pending bindings right away, so the values set above take effect
        // during this pass rather than a later one.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // screenState routes to setDetails and onboardingViewModel to setHandler; any other id
        // returns false.
        if (BindingFlags.screenState == variableId) {
            setDetails((ScreenState) variable);
        } else if (BindingFlags.onboardingViewModel == variableId) {
            setHandler((OnboardingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
