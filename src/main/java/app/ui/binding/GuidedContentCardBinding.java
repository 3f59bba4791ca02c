/*
 * Binds a campaign details item and an expanded flag to a card: the setters store a value, set a
 * dirty bit and request a rebind, and executeBindings later copies the banner title and subtitle
 * into the text views and toggles the card's visibility. Bit 2 forces a full rebind, so each pass
 * touches only views whose input changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.codes.MeViewIds;
import app.resources.codes.ResCodes;
import referral.MemberGetMemberCampaignDetails;
import app.designsystem.binding.ViewExtensionsKt;

public class GuidedContentCardBinding extends GuidedContentBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray viewIds = new SparseIntArray();
   private final CardView root2;
   // bit 0: expanded, bit 1: item, bit 2: full rebind
   private long dirtyFlags;

   static {
      viewIds.put(MeViewIds.contentLayout, 3);
      viewIds.put(MeViewIds.endImage, 4);
      viewIds.put(MeViewIds.startImage, 5);
      viewIds.put(MeViewIds.startGuideline, 6);
      viewIds.put(MeViewIds.endGuideline, 7);
   }

   public GuidedContentCardBinding(DataBindingComponent bindingComponent, View root) {
      // 8 is the slot count: the card at 0, the subtitle at 1, the title at 2, and the five ids
      // mapped above at 3 to 7.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Replaces the mask with only bit 2. Because executeBindings masks with 5 and 6, a value
         // of 4 matches both masks and refreshes every view.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public void setItem(MemberGetMemberCampaignDetails Item) {
      this.item = Item;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(ResCodes.TITLE_CODE);
      super.requestRebind();
   }

   @Override
   public void setExpanded(Boolean Expanded) {
      this.expanded = Expanded;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(ResCodes.SUBTITLE_CODE);
      super.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags0;
      synchronized(this) {
         // The mask is copied and cleared under the lock. A setter that runs during the pass then
         // sets new bits and causes another pass, so its change is not lost.
         dirtyFlags0 = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean expanded = this.expanded;
      MemberGetMemberCampaignDetails item = this.item;
      // Mask 5 covers bits 0 and 2. After invalidateAll the mask is 4, and 5 & 4 = 4 is nonzero,
      // so visibility is applied.
      long expandedDirtyFlags = 5L & dirtyFlags0;
      // Mask 6 covers bits 1 and 2. After only setExpanded the mask is 1, and 6 & 1 = 0, so the
      // text views are left alone.
      long itemDirtyFlags = 6L & dirtyFlags0;
      String itemBannerSubtitle = null;
      String itemBannerTitle = null;
      // A null item leaves both strings null, and the text views are then set to null text, which
      // clears them.
      if (itemDirtyFlags != 0L && item != null) {
         itemBannerSubtitle = item.getBannerSubtitle();
         itemBannerTitle = item.getBannerTitle();
      }

      if (expandedDirtyFlags != 0L) {
         ViewExtensionsKt.setVisible(this.root2, expanded);
      }

      if (itemDirtyFlags != 0L) {
         // The title string goes to titleView and the subtitle string to subtitle.
         TextViewBindingAdapter.setText(this.titleView, itemBannerTitle);
         TextViewBindingAdapter.setText(this.subtitle, itemBannerSubtitle);
      }

   }

   private GuidedContentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slots go in the superclass parameter order: start image 5, start guideline 6, content
      // layout 3, end guideline 7, end image 4, title 2, subtitle 1.
      super(bindingComponent, root, 0, (ImageView)bindings[5], (Guideline)bindings[6], (ConstraintLayout)bindings[3], (Guideline)bindings[7], (ImageView)bindings[4], (TextView)bindings[2], (TextView)bindings[1]);
      this.dirtyFlags = -1L;
      this.root2 = (CardView)bindings[0];
      this.root2.setTag((Object)null);
      this.titleView.setTag((Object)null);
      this.subtitle.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true only for the two ids handled here. A value of the wrong type throws
      // ClassCastException, while null passes the cast.
      if (ResCodes.TITLE_CODE == variableId) {
         setItem((MemberGetMemberCampaignDetails) variable);
      } else if (ResCodes.SUBTITLE_CODE == variableId) {
         setExpanded((Boolean) variable);
      } else {
         return false;
      }
      return true;
   }
}
