/*
 * Binds a help dialog's title and body text views to two LiveData strings reached through the view
 * model's view state. Setting the view model, or a change in either LiveData, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits, re-reads
 * and re-registers only the values whose mask matches, and writes the text. The bits are 0x1 for
 * the title LiveData, 0x2 for the body LiveData, 0x4 for the view model and 0x8 for full
 * invalidation.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import br.com.miretec.waiting.presentation.viewmodel.WaitingCashbackHelpDialogViewModel;
import app.delivery9.DriverPinViewModel;
import waiting.BR;
import waiting.ViewIds;

public class CashbackHelpDialogBinding2 extends CashbackHelpDialogBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Maps view ids to slots 3 to 8 of the bindings array; slots 0 to 2 are left for the root and
   * the views found by binding tag.
   */
  private static final SparseIntArray viewsWithIds;

  static {
    includes = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.dialogHandle, 3);
    viewsWithIds.put(ViewIds.iconView, 4);
    viewsWithIds.put(ViewIds.firstItemTitleView, 5);
    viewsWithIds.put(ViewIds.firstItemView, 6);
    viewsWithIds.put(ViewIds.thirdItemTitleView, 7);
    viewsWithIds.put(ViewIds.thirdItemView, 8);
  }

  // one bit per observed LiveData and variable; all bits set until the first binding
  private long dirtyFlags = -1L;

  public CashbackHelpDialogBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }

  private CashbackHelpDialogBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed LiveData slots, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (ScrollView) bindings[0], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (ImageView) bindings[4], (TextView) bindings[8], (TextView) bindings[7], (View) bindings[3]
        );
    // Clears the binding tags that these views carried in the layout.
    this.scrollView.setTag(null);
    this.descriptionView.setTag(null);
    this.secondItemView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone passes both the 0xd and 0xe masks, so every
        // text is refreshed whatever bits were pending.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for the
    // title, 1 for the body.
    switch (localFieldId) {
      case 0 :
        return onChangeViewStateTitle((androidx.lifecycle.LiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewStateBody((androidx.lifecycle.LiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewStateTitle(androidx.lifecycle.LiveData<String> ViewStateTitle,
      int fieldId) {
    // Only a whole-object change marks the title dirty, and returning true asks the base class to
    // schedule a rebind; any other field id returns false and changes nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewStateBody(androidx.lifecycle.LiveData<String> ViewStateBody,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only helpViewModel is accepted; any other id returns false, and a value of the wrong
        // type fails in the cast.
        if (BR.helpViewModel == variableId) {
            setViewModel((WaitingCashbackHelpDialogViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

  @Override
  public void setViewModel(WaitingCashbackHelpDialogViewModel ViewModel) {
    // Null is accepted: the next pass finds no view state, drops both LiveData observations and
    // sets both texts to null.
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.helpViewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    String viewStateBodyGet = null;
    String viewStateTitleGet = null;
    // Snapshot and clear under the lock, so changes that arrive during this pass set fresh bits
    // for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    WaitingCashbackHelpDialogViewModel viewModel = mViewModel;
    LiveData<String> viewStateTitle = null;
    DriverPinViewModel viewState = null;
    LiveData<String> viewStateBody = null;

    if ((dirtyFlags & 0xfL) != 0) {

        if (viewModel != null) {
          // read viewModel.viewState
          viewState = viewModel.getViewState();
        }

        // 0xd covers the title, the view model or invalidation. For example, a title LiveData
        // change sets only 0x1, so this block and the descriptionView write run while the body
        // view is left untouched.
        if ((dirtyFlags & 0xdL) != 0) {

              if (viewState != null) {
                // read viewModel.viewState.pinHint (the title text)
                viewStateTitle = viewState.getPinHint();
              }
              // Moves observation of slot 0 to the current LiveData, or drops it when that
              // LiveData is null.
              updateLiveDataRegistration(0, viewStateTitle);

              if (viewStateTitle != null) {
                // read viewModel.viewState.pinHint.getValue()
                viewStateTitleGet = viewStateTitle.getValue();
              }
        }
        if ((dirtyFlags & 0xeL) != 0) {

              if (viewState != null) {
                // read viewModel.viewState.subtitle (the body text)
                viewStateBody = viewState.getSubtitle();
              }
              updateLiveDataRegistration(1, viewStateBody);

              if (viewStateBody != null) {
                // read viewModel.viewState.subtitle.getValue()
                viewStateBodyGet = viewStateBody.getValue();
              }
        }
    }
    // Views are written outside the read block with the same masks, so a null view model still
    // clears the text.
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setText(this.descriptionView, viewStateTitleGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      TextViewBindingAdapter.setText(this.secondItemView, viewStateBodyGet);
    }
  }
}
