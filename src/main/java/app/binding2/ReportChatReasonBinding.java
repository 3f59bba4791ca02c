/*
 * Binds the report-reason list layout to a screen state and a header model. Setters and LiveData
 * callbacks set bits in dirtyFlags and request a rebind; the bits are 1 header binding, 2 title
 * resource, 4 reasons, 8 screen state, 16 header model and 32 full refresh. executeBindings reads
 * the header model's LiveData holder and registers observers on its title and reasons LiveData. It
 * then updates the list items, the title text and the included header. The reasons list from each
 * pass is kept, so the next pass can hand both the old and the new list to setItems.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.chatreport.ReportChatReasonViewModel;
import app.databinding10.SimpleToolbarBinding;
import app.ids.ToolbarLayout;
import app.res.BR;
import app.res.ChatIds;
import app.res.ResourceIdsMain;
import br.com.miretec.chat.remoteconfig.model.ReportChatReason;
import chatreport.ReportChatViewModel;
import host.ScreenState;
import ui.binding6.ViewBindingKt;

import java.util.List;

public class ReportChatReasonBinding
    extends ListLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    // Nine slots: 0 root LinearLayout, 1 title view, 2 list, 3 included header, and 4 to 8 the
    // views found by the IDs below.
    INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    INCLUDES.setIncludes(0, new String[] {
        "deprecated_common_simple_toolbar"} ,
        new int[] {
            3
        } ,
        new int[] {
            ToolbarLayout.deprecatedCommonSimpleToolbar
        } );
    VIEWS_WITH_IDS.put(ChatIds.reportReasonContent, 4);
    VIEWS_WITH_IDS.put(ChatIds.reportReasonSubtitle, 5);
    VIEWS_WITH_IDS.put(ChatIds.reportReasonDivider, 6);
    VIEWS_WITH_IDS.put(ChatIds.reportReasonGuidelineEnd, 7);
    VIEWS_WITH_IDS.put(ChatIds.reportReasonGuidelineStart, 8);
  }

  private long dirtyFlags = -1L;

  // Last reasons list handed to the adapter, passed back as the previous value on rebind
  private List<ReportChatReason> reasons;

  public ReportChatReasonBinding(
      DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
  }

  private ReportChatReasonBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local field slots: 0 header binding, 1 title resource LiveData, 2 reasons LiveData.
    super(bindingComponent, root, 3
        , (Guideline) bindings[8]
        , (Guideline) bindings[7]
        , (RecyclerView) bindings[2]
        , (LinearLayout) bindings[0]
        , (View) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (SimpleToolbarBinding) bindings[3]
        , (ConstraintLayout) bindings[4]
        );
    this.list.setTag(null);
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    setContainedBinding(header);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 32 is part of every mask tested in executeBindings, so a full refresh recomputes
      // everything.
      dirtyFlags = 0x20L;
    }
    header.invalidateAll();
    requestRebind();
  }

  private boolean onChangeToolbarState(SimpleToolbarBinding Toolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReasons(LiveData<List<ReportChatReason>> Reasons, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles slot 1, which executeBindings points at the title resource LiveData, and sets the bit
   * tested by the 0x32 mask.
   */
  private boolean onChangeCount(LiveData<Integer> Count, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarState((SimpleToolbarBinding) object, fieldId);
      case 1 :
        return onChangeCount((LiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeReasons((LiveData<List<ReportChatReason>>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // BR.screenState feeds setListModel and BR.viewModel feeds setHeaderModel; any other id
    // returns false.
    if (BR.screenState == variableId) {
      setListModel((ScreenState) variable);
    } else if (BR.viewModel == variableId) {
      setHeaderModel((ReportChatReasonViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setListModel(ScreenState ListModel) {
    this.listModel = ListModel;
    synchronized(this) {
      // Bit 8 is tested only by 0x28, so a new screen state rebuilds the header's back-navigation
      // model and nothing else.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.screenState);
    super.requestRebind();
  }

  @Override
  public void setHeaderModel(ReportChatReasonViewModel HeaderModel) {
    this.headerModel = HeaderModel;
    synchronized(this) {
      // Bit 16 falls in both 0x32 and 0x34, so a new header model re-reads and re-registers both
      // LiveData and refreshes the title and the list.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the flags under the lock, so bits set while binding survive to the next
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ScreenState listModel = this.listModel;
    ReportChatReasonViewModel headerModel = this.headerModel;
    int androidxDatabindingViewDataBindingSafeUnboxHeaderModelLiveDataTitleResGetValueInt = 0;
    List<ReportChatReason> headerModelLiveDataReasonsGetValue = null;

    // 0x36 combines the title (0x32) and reasons (0x34) masks, so the LiveData holder is fetched
    // once for both.
    if ((dirtyFlags & 0x36L) != 0) {
        ReportChatViewModel headerModelLiveData = null;

        if (headerModel != null) {
                // read headerModel.getLiveData()
                headerModelLiveData = headerModel.getLiveData();
        }

        if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Integer> headerModelLiveDataTitleRes = null;
                if (headerModelLiveData != null) {
                            // read headerModel.getLiveData().getTitleRes()
                            headerModelLiveDataTitleRes = headerModelLiveData.getTitleRes();
                }
                // Re-points slot 1 at the current LiveData, or at null when the header model or
                // its holder is null; in that case safeUnbox gives 0.
                updateLiveDataRegistration(1, headerModelLiveDataTitleRes);

                // read headerModel.getLiveData().getTitleRes().getValue()
                androidxDatabindingViewDataBindingSafeUnboxHeaderModelLiveDataTitleResGetValueInt = ViewDataBinding.safeUnbox(headerModelLiveDataTitleRes != null ? headerModelLiveDataTitleRes.getValue() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                LiveData<List<ReportChatReason>> headerModelLiveDataReasons = null;
                if (headerModelLiveData != null) {
                            // read headerModel.getLiveData().getReasons()
                            headerModelLiveDataReasons = headerModelLiveData.getReasons();
                }
                updateLiveDataRegistration(2, headerModelLiveDataReasons);

                // A null LiveData or a null value leaves the list null, and that null is still
                // passed to setItems below.
                if (headerModelLiveDataReasons != null) {
                            // read headerModel.getLiveData().getReasons().getValue()
                            headerModelLiveDataReasonsGetValue = headerModelLiveDataReasons.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // Receives the previous list from this.reasons and the new one; this.reasons is updated
        // only further down, so this order matters. Example: lists A then B give setItems(null, A)
        // and then setItems(A, B).
        ViewBindingKt.setItems(this.list, this.reasons, headerModelLiveDataReasonsGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        ViewBindingKt.setTextRes(this.titleView, androidxDatabindingViewDataBindingSafeUnboxHeaderModelLiveDataTitleResGetValueInt);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        // Wraps the screen state in a new screen.ScreenState whose goBack calls onBackPressed on
        // it; a null screen state gives a null model. A fresh wrapper is built each time bit 8 or
        // 32 is set.
        this.header.setModel(listModel == null ? null : new screen.ScreenState() {
            @Override
            public void goBack() {
                listModel.onBackPressed();
            }
        });
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Fixed header flags and brand text, applied only on a full refresh.
        this.header.setFlagThree(true);
        this.header.setFlagSeven(false);
        this.header.setBrand(getRoot().getResources().getString(ResourceIdsMain.reportReasonInfo));
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // Saved only when the reasons mask matched, which keeps it equal to the last list given to
        // setItems.
        this.reasons = headerModelLiveDataReasonsGetValue;
    }
    // Runs the header's pending bindings after its values were set above.
    ViewDataBinding.executeBindingsOn(this.header);
  }
}
