/*
 * Resolves Android data binding classes for the chat module's layouts. A layout resource id is
 * first mapped to a local index through chatLayoutIds. The root view's tag is then checked against
 * the expected "layout/<name>_0" string before a binding is created, either by a direct
 * constructor or by BindingsByName.create with a class name. getLayoutId runs the reverse path,
 * from tag to resource id, through a lazily built map. collectDependencies lists the mappers of
 * other modules, which the data binding runtime also consults for ids this mapper answers with
 * null.
 */
package br.com.miretec.chat;

import androidx.databinding.BindingsByName;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DependencyMappers;
import androidx.databinding.DataBindingComponent;

import app.binding2.RatingLottieViewBinding;
import app.binding2.ToggleLayoutBinding;
import app.binding2.FrameTextLayoutBinding;
import app.binding2.GalleryBinding;
import app.binding2.SelectableItemBinding;
import app.binding2.ReviewFormBinding;
import app.binding2.ChatOptionsBinding;
import app.binding2.ChatAvatarBindingImpl;
import app.binding2.ChatLottieBindingImpl;
import app.binding2.IconTextBinding;
import app.binding2.ToggleLayoutBindingImpl;
import app.binding2.IconTextBindingImpl;
import app.binding2.ToggleLinearBindingImpl;
import app.binding2.LottieCardBindingImpl;
import app.binding2.ToggleFrameBindingImpl;
import app.binding2.FeedbackLayoutBindingImpl;
import app.binding2.TitleRowBinding;

import app.res.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state apart from the two static tables, which are filled once during class
 * initialization and only read afterwards, so one instance can serve every lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local binding index.
  private static final SparseIntArray chatLayoutIds = new SparseIntArray(42);

  static {
    // Local indices run from 1 to 43 with no gaps, and each must equal a case label in the
    // getDataBinder overloads. The value 0 is left unused because SparseIntArray.get returns 0 for
    // an absent key, which the > 0 checks read as a layout this mapper does not own.
    chatLayoutIds.put(LayoutRes.agent_review_widget, 1);
    chatLayoutIds.put(LayoutRes.chat_agent_review_fragment, 2);
    chatLayoutIds.put(LayoutRes.chat_date_container, 3);
    chatLayoutIds.put(LayoutRes.chat_disabled_error_state, 4);
    chatLayoutIds.put(LayoutRes.chat_error_view, 5);
    chatLayoutIds.put(LayoutRes.chat_evaluation_completed_dialog_fragment, 6);
    chatLayoutIds.put(LayoutRes.chat_evaluation_fragment, 7);
    chatLayoutIds.put(LayoutRes.chat_font_icon_button_view, 8);
    chatLayoutIds.put(LayoutRes.chat_fragment, 9);
    chatLayoutIds.put(LayoutRes.chat_image_widget, 10);
    chatLayoutIds.put(LayoutRes.chat_loading_view, 11);
    chatLayoutIds.put(LayoutRes.chat_login_error_view, 12);
    chatLayoutIds.put(LayoutRes.chat_message_container, 13);
    chatLayoutIds.put(LayoutRes.chat_offline_warning_layout, 14);
    chatLayoutIds.put(LayoutRes.chat_resolution_review_fragment, 15);
    chatLayoutIds.put(LayoutRes.chat_review_option_item, 16);
    chatLayoutIds.put(LayoutRes.chat_review_suggestion_item, 17);
    chatLayoutIds.put(LayoutRes.chat_row_agent_image_message, 18);
    chatLayoutIds.put(LayoutRes.chat_row_image_album, 19);
    chatLayoutIds.put(LayoutRes.chat_row_safety_message, 20);
    chatLayoutIds.put(LayoutRes.chat_row_user_image_message, 21);
    chatLayoutIds.put(LayoutRes.chat_toolbar, 22);
    chatLayoutIds.put(LayoutRes.chat_toolbar_inverse, 23);
    // The order of this block does not affect lookups; only the pairing of id and index matters. A
    // new layout would take the next free index, 44, with a matching case and sKeys entry.
    chatLayoutIds.put(LayoutRes.csat_resolution_review_dialog, 24);
    chatLayoutIds.put(LayoutRes.csat_review_fragment, 25);
    chatLayoutIds.put(LayoutRes.dialog_chat_resolution_review, 26);
    chatLayoutIds.put(LayoutRes.dialog_chat_review, 27);
    chatLayoutIds.put(LayoutRes.fragment_gallery, 28);
    chatLayoutIds.put(LayoutRes.fragment_gallery_page, 29);
    chatLayoutIds.put(LayoutRes.gallery_toolbar, 30);
    chatLayoutIds.put(LayoutRes.inbox_empty_state, 31);
    chatLayoutIds.put(LayoutRes.inbox_finished_fragment, 32);
    chatLayoutIds.put(LayoutRes.inbox_fragment, 33);
    chatLayoutIds.put(LayoutRes.inbox_header_row, 34);
    chatLayoutIds.put(LayoutRes.inbox_offline_warning_layout, 35);
    chatLayoutIds.put(LayoutRes.inbox_ongoing_fragment, 36);
    chatLayoutIds.put(LayoutRes.inbox_row, 37);
    chatLayoutIds.put(LayoutRes.inbox_simple_toolbar, 38);
    chatLayoutIds.put(LayoutRes.report_chat_item, 39);
    chatLayoutIds.put(LayoutRes.report_chat_reasons_fragment, 40);
    chatLayoutIds.put(LayoutRes.send_chat_message_dialog, 41);
    chatLayoutIds.put(LayoutRes.send_report_chat_fragment, 42);
    // This last entry takes its id from chat.R.layout instead of LayoutRes. Index 43 must stay
    // aligned with case 43 and with the resolution_item tag in sKeys.
    chatLayoutIds.put(chat.R.layout.resolution_item, 43);
  }

  /**
   * Single-root lookup. An id outside the table returns null without reading the tag. A mapped id
   * with an untagged view throws RuntimeException, and a tag other than the expected one throws
   * IllegalArgumentException naming the layout and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: passing LayoutRes.inbox_row yields 37, while an id this mapper never registered
    // yields 0 and falls through to the final return null.
    int localizedLayoutId = chatLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped, so views of other modules'
      // layouts are never inspected here.
      final Object tag = view.getTag();
      if(tag == null) {
        // This message names neither the layout nor the id, unlike the tag-mismatch exceptions in
        // the cases.
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 43 has a case, and each case either returns or throws, so the code
      // after the switch is reached only for unmapped ids.
      switch(localizedLayoutId) {
        case  1: {
          // The check calls equals on a String literal with the tag object, so a tag that is not a
          // String, or a String with a suffix other than _0, lands on the throw below.
          if ("layout/agent_review_widget_0".equals(tag)) {
            // This binding takes a View array, so the single root is wrapped in a one-element
            // array; the array overload below serves the same layout when several roots are
            // passed.
            return new RatingLottieViewBinding(bindingComponent, new View[]{view});
          }
          // Reached when the view carries a tag for some other layout or variant; the message
          // includes the received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for agent_review_widget is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/chat_agent_review_fragment_0".equals(tag)) {
            // Bindings created through BindingsByName.create are named by a string that the
            // compiler does not check, so renaming or moving the named class requires editing this
            // literal, as with the other string-named cases.
            return BindingsByName.create("app.binding2.AgentReviewBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_agent_review_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/chat_date_container_0".equals(tag)) {
            // Directly constructed bindings like this one are imported at the top, so removing
            // such a class breaks compilation here rather than failing at run time.
            return new TitleRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_date_container is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/chat_disabled_error_state_0".equals(tag)) {
            return new ChatOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_disabled_error_state is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/chat_error_view_0".equals(tag)) {
            return BindingsByName.create("app.binding2.ChatErrorBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_error_view is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/chat_evaluation_completed_dialog_fragment_0".equals(tag)) {
            return new ChatLottieBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_evaluation_completed_dialog_fragment is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/chat_evaluation_fragment_0".equals(tag)) {
            return BindingsByName.create("app.binding2.FilterSheetBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_evaluation_fragment is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/chat_font_icon_button_view_0".equals(tag)) {
            return new ToggleLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_font_icon_button_view is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/chat_fragment_0".equals(tag)) {
            return BindingsByName.create("app.binding2.ChatFragmentBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_fragment is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/chat_image_widget_0".equals(tag)) {
            // Like case 1, this binding takes a View array, and it is one of only two layouts that
            // the multi-view overload also handles.
            return new LottieCardBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for chat_image_widget is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/chat_loading_view_0".equals(tag)) {
            return new ToggleFrameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_loading_view is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/chat_login_error_view_0".equals(tag)) {
            return BindingsByName.create("app.binding2.ChatInfoBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_login_error_view is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/chat_message_container_0".equals(tag)) {
            return BindingsByName.create("app.binding2.ChatInputBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_message_container is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/chat_offline_warning_layout_0".equals(tag)) {
            return new ToggleLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_offline_warning_layout is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/chat_resolution_review_fragment_0".equals(tag)) {
            return BindingsByName.create("app.binding2.ResolutionReviewBinding2", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_resolution_review_fragment is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/chat_review_option_item_0".equals(tag)) {
            return new SelectableItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_review_option_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/chat_review_suggestion_item_0".equals(tag)) {
            return new ReviewFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_review_suggestion_item is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/chat_row_agent_image_message_0".equals(tag)) {
            return BindingsByName.create("app.binding2.ChatImageItemBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_row_agent_image_message is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/chat_row_image_album_0".equals(tag)) {
            return BindingsByName.create("app.binding2.ChatMessageBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_row_image_album is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/chat_row_safety_message_0".equals(tag)) {
            return new IconTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_row_safety_message is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/chat_row_user_image_message_0".equals(tag)) {
            return BindingsByName.create("app.binding2.ChatImageBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_row_user_image_message is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/chat_toolbar_0".equals(tag)) {
            return BindingsByName.create("app.binding2.FontIconBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_toolbar is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/chat_toolbar_inverse_0".equals(tag)) {
            // This class name is in a different package from the app.binding2 names used by the
            // other string cases; keep the literal matched to that class's actual fully qualified
            // name.
            return BindingsByName.create("chatbinding.ChatToolbarInverseBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for chat_toolbar_inverse is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/csat_resolution_review_dialog_0".equals(tag)) {
            return BindingsByName.create("app.binding2.ResolutionReviewBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for csat_resolution_review_dialog is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/csat_review_fragment_0".equals(tag)) {
            return BindingsByName.create("app.binding2.AgentReviewBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for csat_review_fragment is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/dialog_chat_resolution_review_0".equals(tag)) {
            return BindingsByName.create("app.binding2.ResolutionSummaryBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_resolution_review is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/dialog_chat_review_0".equals(tag)) {
            return new FrameTextLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_chat_review is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new GalleryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_gallery_page_0".equals(tag)) {
            return BindingsByName.create("app.binding2.ImageDetailBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_page is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/gallery_toolbar_0".equals(tag)) {
            return BindingsByName.create("app.binding2.ChatBubbleBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gallery_toolbar is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/inbox_empty_state_0".equals(tag)) {
            return new ChatAvatarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inbox_empty_state is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/inbox_finished_fragment_0".equals(tag)) {
            return BindingsByName.create("app.binding2.InboxBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inbox_finished_fragment is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/inbox_fragment_0".equals(tag)) {
            return BindingsByName.create("app.binding2.InboxBinding2", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inbox_fragment is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/inbox_header_row_0".equals(tag)) {
            return new IconTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inbox_header_row is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/inbox_offline_warning_layout_0".equals(tag)) {
            return new ToggleLinearBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inbox_offline_warning_layout is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/inbox_ongoing_fragment_0".equals(tag)) {
            return BindingsByName.create("app.binding2.InboxContentBindingImpl", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inbox_ongoing_fragment is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/inbox_row_0".equals(tag)) {
            return new FeedbackLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inbox_row is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/inbox_simple_toolbar_0".equals(tag)) {
            return BindingsByName.create("app.binding2.ReviewActionButtonBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for inbox_simple_toolbar is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/report_chat_item_0".equals(tag)) {
            // Like case 23, this name lies outside app.binding2.
            return BindingsByName.create("chatbinding.ReportChatItemBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for report_chat_item is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/report_chat_reasons_fragment_0".equals(tag)) {
            return BindingsByName.create("app.binding2.ReportChatReasonBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for report_chat_reasons_fragment is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/send_chat_message_dialog_0".equals(tag)) {
            return BindingsByName.create("app.binding2.LoginFormBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for send_chat_message_dialog is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/send_report_chat_fragment_0".equals(tag)) {
            return BindingsByName.create("app.binding2.PaymentFormBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for send_report_chat_fragment is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/resolution_item_0".equals(tag)) {
            // The last case; it pairs with the chat.R.layout entry in both tables.
            return BindingsByName.create("app.binding2.ConstraintBinding", bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for resolution_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not own the layout id, which lets another
    // registered mapper answer it.
    return null;
  }

  /**
   * Multi-root lookup for layouts whose binding receives every root view; the tag check uses only
   * the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any table lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      // An empty array cannot supply a tag, so it is treated like an unowned layout rather than an
      // error.
      return null;
    }
    int localizedLayoutId = chatLayoutIds.get(layoutId);
    // Unlike the single-view overload, a mapped id can still end in null here. Only indices 1 and
    // 10 have cases, so LayoutRes.chat_fragment (index 9) with a non-null tag passes the null
    // check and then falls through the switch.
    if(localizedLayoutId > 0) {
      // Only the first root is inspected; tags on the other views are ignored.
      final Object tag = views[0].getTag();
      // A mapped layout whose first view is untagged throws even when the switch has no case for
      // it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Same tag string as case 1 of the single-view overload; the two must be changed together.
        case  1: {
          if ("layout/agent_review_widget_0".equals(tag)) {
            // The whole array is passed on, so the binding sees every root, not only the one whose
            // tag was checked.
            return new RatingLottieViewBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for agent_review_widget is invalid. Received: " + tag);
        }
        // Index 10 mirrors case 10 of the single-view overload, with the same tag and message.
        case  10: {
          if ("layout/chat_image_widget_0".equals(tag)) {
            return new LottieCardBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for chat_image_widget is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Lists the mappers of the modules this one depends on. Three are created with new, and the rest
   * are named by string and passed to DependencyMappers.add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 equals the number of add calls below; adding a dependency needs only one more
    // line, since the list grows past its capacity on its own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // Created directly, so this class must be on the compile classpath, unlike the string-named
    // mappers below.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The class name is a plain string, so a typo or a module left out of the build is not caught
    // at compile time.
    DependencyMappers.add(result, "br.com.melvono.ui.toolkit.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.bindingadapters.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.mimera.interfaces.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.chat.android.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.chat.interfaces.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.core.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.deeplink.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.designsystem.DataBinderMapperImpl");
    // Another directly constructed mapper; moving an entry between new and DependencyMappers.add
    // changes whether its class is needed at compile time.
    result.add(new br.com.miretec.navigation.DataBinderMapperImpl());
    DependencyMappers.add(result, "br.com.miretec.order.delivery.commons.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.order.details.DataBinderMapperImpl");
    DependencyMappers.add(result, "br.com.miretec.repository.DataBinderMapperImpl");
    result.add(new io.ifood.donut.binding.DataBinderMapperImpl());
    // The list is newly built on each call, so a caller may modify it without affecting later
    // calls.
    return result;
  }

  /**
   * Only id 0 is translated, to "_all"; every other id returns null, so no other id has a name
   * through this mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Reverse of getDataBinder: turns a layout tag back into its resource id. The result 0 means not
   * found, so callers cannot tell a null tag from an unknown one.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes it, so the tag map is built on the first
    // getLayoutId call rather than when this mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, which avoids a NullPointerException for
    // tags absent from the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must be exactly the tag strings tested in getDataBinder; a key that differed would make
     * getLayoutId return 0 for a layout that getDataBinder accepts.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(42);

    static {
      // Example: "layout/agent_review_widget_0" maps to LayoutRes.agent_review_widget, which
      // chatLayoutIds turns into index 1, the case that checks that same tag.
      sKeys.put("layout/agent_review_widget_0", LayoutRes.agent_review_widget);
      sKeys.put("layout/chat_agent_review_fragment_0", LayoutRes.chat_agent_review_fragment);
      sKeys.put("layout/chat_date_container_0", LayoutRes.chat_date_container);
      sKeys.put("layout/chat_disabled_error_state_0", LayoutRes.chat_disabled_error_state);
      sKeys.put("layout/chat_error_view_0", LayoutRes.chat_error_view);
      sKeys.put("layout/chat_evaluation_completed_dialog_fragment_0", LayoutRes.chat_evaluation_completed_dialog_fragment);
      sKeys.put("layout/chat_evaluation_fragment_0", LayoutRes.chat_evaluation_fragment);
      sKeys.put("layout/chat_font_icon_button_view_0", LayoutRes.chat_font_icon_button_view);
      sKeys.put("layout/chat_fragment_0", LayoutRes.chat_fragment);
      sKeys.put("layout/chat_image_widget_0", LayoutRes.chat_image_widget);
      sKeys.put("layout/chat_loading_view_0", LayoutRes.chat_loading_view);
      sKeys.put("layout/chat_login_error_view_0", LayoutRes.chat_login_error_view);
      sKeys.put("layout/chat_message_container_0", LayoutRes.chat_message_container);
      sKeys.put("layout/chat_offline_warning_layout_0", LayoutRes.chat_offline_warning_layout);
      sKeys.put("layout/chat_resolution_review_fragment_0", LayoutRes.chat_resolution_review_fragment);
      sKeys.put("layout/chat_review_option_item_0", LayoutRes.chat_review_option_item);
      sKeys.put("layout/chat_review_suggestion_item_0", LayoutRes.chat_review_suggestion_item);
      sKeys.put("layout/chat_row_agent_image_message_0", LayoutRes.chat_row_agent_image_message);
      sKeys.put("layout/chat_row_image_album_0", LayoutRes.chat_row_image_album);
      sKeys.put("layout/chat_row_safety_message_0", LayoutRes.chat_row_safety_message);
      sKeys.put("layout/chat_row_user_image_message_0", LayoutRes.chat_row_user_image_message);
      sKeys.put("layout/chat_toolbar_0", LayoutRes.chat_toolbar);
      sKeys.put("layout/chat_toolbar_inverse_0", LayoutRes.chat_toolbar_inverse);
      sKeys.put("layout/csat_resolution_review_dialog_0", LayoutRes.csat_resolution_review_dialog);
      sKeys.put("layout/csat_review_fragment_0", LayoutRes.csat_review_fragment);
      sKeys.put("layout/dialog_chat_resolution_review_0", LayoutRes.dialog_chat_resolution_review);
      sKeys.put("layout/dialog_chat_review_0", LayoutRes.dialog_chat_review);
      sKeys.put("layout/fragment_gallery_0", LayoutRes.fragment_gallery);
      sKeys.put("layout/fragment_gallery_page_0", LayoutRes.fragment_gallery_page);
      sKeys.put("layout/gallery_toolbar_0", LayoutRes.gallery_toolbar);
      sKeys.put("layout/inbox_empty_state_0", LayoutRes.inbox_empty_state);
      sKeys.put("layout/inbox_finished_fragment_0", LayoutRes.inbox_finished_fragment);
      sKeys.put("layout/inbox_fragment_0", LayoutRes.inbox_fragment);
      sKeys.put("layout/inbox_header_row_0", LayoutRes.inbox_header_row);
      sKeys.put("layout/inbox_offline_warning_layout_0", LayoutRes.inbox_offline_warning_layout);
      sKeys.put("layout/inbox_ongoing_fragment_0", LayoutRes.inbox_ongoing_fragment);
      sKeys.put("layout/inbox_row_0", LayoutRes.inbox_row);
      sKeys.put("layout/inbox_simple_toolbar_0", LayoutRes.inbox_simple_toolbar);
      // These tags follow the same layout/<name>_0 pattern as all the others, and HashMap.get
      // matches them only exactly, with no case folding or trimming.
      sKeys.put("layout/report_chat_item_0", LayoutRes.report_chat_item);
      sKeys.put("layout/report_chat_reasons_fragment_0", LayoutRes.report_chat_reasons_fragment);
      sKeys.put("layout/send_chat_message_dialog_0", LayoutRes.send_chat_message_dialog);
      sKeys.put("layout/send_report_chat_fragment_0", LayoutRes.send_report_chat_fragment);
      // Like the matching chatLayoutIds entry, this one uses chat.R.layout; the 43 tags here
      // mirror the 43 indexed layouts one for one.
      sKeys.put("layout/resolution_item_0", chat.R.layout.resolution_item);
    }
  }
}
