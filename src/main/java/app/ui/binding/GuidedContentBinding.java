/*
 * Declares a view holder for a guided-content layout with two bound values, an expanded flag and a
 * campaign details item, plus final references to its container, two images, two guidelines and
 * two text views. Concrete bindings fill the view references through the constructor and implement
 * both setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import referral.MemberGetMemberCampaignDetails;

public abstract class GuidedContentBinding extends ViewDataBinding {
   protected Boolean expanded;
   protected MemberGetMemberCampaignDetails item;
   public final ConstraintLayout root;
   public final Guideline endGuideline;
   public final ImageView endImage;
   public final Guideline startGuideline;
   public final ImageView startImage;
   public final TextView subtitle;
   public final TextView titleView;

   /**
    * root is the inflated root View handed to the superclass, while root2 is the ConstraintLayout
    * kept in the root field; the card subclass passes its CardView as the first and its content
    * layout as the second.
    */
   protected GuidedContentBinding(Object component, View root, int localFieldCount, ImageView startImage, Guideline startGuideline, ConstraintLayout root2, Guideline endGuideline, ImageView endImage, TextView titleView, TextView subtitle) {
      super(component, root, localFieldCount);
      this.startImage = startImage;
      this.startGuideline = startGuideline;
      this.root = root2;
      this.endGuideline = endGuideline;
      this.endImage = endImage;
      this.titleView = titleView;
      this.subtitle = subtitle;
   }

   public abstract void setExpanded(Boolean expanded);

   public abstract void setItem(MemberGetMemberCampaignDetails item);
}
