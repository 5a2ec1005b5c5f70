/*
 * Connects this app's layout resources to their binding classes for the AndroidX data binding
 * library. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small
 * local constant. getDataBinder switches on that constant, checks the root view's tag against the
 * one string expected for that layout, and builds the matching binding object. getLayoutId runs
 * the other way, from a tag string back to a resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a binding variable id into its name through InnerBrLookup.
 * collectDependencies hands back the library's base adapters mapper as this mapper's one
 * dependency.
 */
package com.android.friendycar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.friendycar.databinding.DialogCarTypeBindingImpl;
import com.android.friendycar.databinding.DialogNewRequestLongBindingImpl;
import com.android.friendycar.databinding.DialogNewRequestOwnBindingImpl;
import com.android.friendycar.databinding.DialogRequestClickOwnBindingImpl;
import com.android.friendycar.databinding.DialogRequestLongBindingImpl;
import com.android.friendycar.databinding.DialogRequestShortNewBindingImpl;
import com.android.friendycar.databinding.Example1CalendarDayBindingImpl;
import com.android.friendycar.databinding.Example1FragmentBindingImpl;
import com.android.friendycar.databinding.FragmentCalenderBindingImpl;
import com.android.friendycar.databinding.FragmentFilterBindingImpl;
import com.android.friendycar.databinding.FragmentFilterClickownBindingImpl;
import com.android.friendycar.databinding.FragmentFilterLongBindingImpl;
import com.android.friendycar.databinding.ItemBorrowingDraftBindingImpl;
import com.android.friendycar.databinding.ListItemBorrowingRequestAcceptBindingImpl;
import com.android.friendycar.databinding.ListItemBorrowingRequestConfirmBindingImpl;
import com.android.friendycar.databinding.ListItemBorrowingRequestExpiredBindingImpl;
import com.android.friendycar.databinding.ListItemCarClickOwnBindingImpl;
import com.android.friendycar.databinding.ListItemCarFilterBindingImpl;
import com.android.friendycar.databinding.ListItemCarFilterShortBindingImpl;
import com.android.friendycar.databinding.ListItemMyCarBindingImpl;
import com.android.friendycar.databinding.ListItemRequestExpiredBindingImpl;
import com.android.friendycar.databinding.ListItemRequestUnsettBindingImpl;
import com.android.friendycar.databinding.ListItemRequestWaitingBindingImpl;
import com.android.friendycar.databinding.NotificationItemBindingImpl;
import com.android.friendycar.databinding.ReviewItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three tables that describe the same 25 layouts and must stay in step: the
 * resource-to-local map, the switch cases in getDataBinder, and the tag-to-resource map in
 * InnerLayoutIdLookup. Adding or removing a layout means editing all three, plus its LAYOUT_
 * constant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 25 and never use 0. SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder's test for a value above 0 is what separates listed layouts from unknown ones. A
   * constant of 0 would make its layout look unknown.
   */
  private static final int LAYOUT_DIALOGCARTYPE = 1;

  private static final int LAYOUT_DIALOGNEWREQUESTLONG = 2;

  private static final int LAYOUT_DIALOGNEWREQUESTOWN = 3;

  private static final int LAYOUT_DIALOGREQUESTCLICKOWN = 4;

  private static final int LAYOUT_DIALOGREQUESTLONG = 5;

  private static final int LAYOUT_DIALOGREQUESTSHORTNEW = 6;

  private static final int LAYOUT_EXAMPLE1CALENDARDAY = 7;

  private static final int LAYOUT_EXAMPLE1FRAGMENT = 8;

  private static final int LAYOUT_FRAGMENTCALENDER = 9;

  private static final int LAYOUT_FRAGMENTFILTER = 10;

  private static final int LAYOUT_FRAGMENTFILTERCLICKOWN = 11;

  private static final int LAYOUT_FRAGMENTFILTERLONG = 12;

  private static final int LAYOUT_ITEMBORROWINGDRAFT = 13;

  private static final int LAYOUT_LISTITEMBORROWINGREQUESTACCEPT = 14;

  private static final int LAYOUT_LISTITEMBORROWINGREQUESTCONFIRM = 15;

  private static final int LAYOUT_LISTITEMBORROWINGREQUESTEXPIRED = 16;

  private static final int LAYOUT_LISTITEMCARCLICKOWN = 17;

  private static final int LAYOUT_LISTITEMCARFILTER = 18;

  private static final int LAYOUT_LISTITEMCARFILTERSHORT = 19;

  private static final int LAYOUT_LISTITEMMYCAR = 20;

  private static final int LAYOUT_LISTITEMREQUESTEXPIRED = 21;

  private static final int LAYOUT_LISTITEMREQUESTUNSETT = 22;

  private static final int LAYOUT_LISTITEMREQUESTWAITING = 23;

  private static final int LAYOUT_NOTIFICATIONITEM = 24;

  private static final int LAYOUT_REVIEWITEM = 25;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The capacity of 25
   * is sized to the 25 put calls in the static block. A larger table still works, because the
   * array grows as entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.dialog_car_type, LAYOUT_DIALOGCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.dialog_new_request_long, LAYOUT_DIALOGNEWREQUESTLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.dialog_new_request_own, LAYOUT_DIALOGNEWREQUESTOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.dialog_request_click_own, LAYOUT_DIALOGREQUESTCLICKOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.dialog_request_long, LAYOUT_DIALOGREQUESTLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.dialog_request_short_new, LAYOUT_DIALOGREQUESTSHORTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.example_1_calendar_day, LAYOUT_EXAMPLE1CALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.example_1_fragment, LAYOUT_EXAMPLE1FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.fragment_calender, LAYOUT_FRAGMENTCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.fragment_filter_clickown, LAYOUT_FRAGMENTFILTERCLICKOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.fragment_filter_long, LAYOUT_FRAGMENTFILTERLONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.item_borrowing_draft, LAYOUT_ITEMBORROWINGDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.list_item_borrowing_request_accept, LAYOUT_LISTITEMBORROWINGREQUESTACCEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.list_item_borrowing_request_confirm, LAYOUT_LISTITEMBORROWINGREQUESTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.list_item_borrowing_request_expired, LAYOUT_LISTITEMBORROWINGREQUESTEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.list_item_car_click_own, LAYOUT_LISTITEMCARCLICKOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.list_item_car_filter, LAYOUT_LISTITEMCARFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.list_item_car_filter_short, LAYOUT_LISTITEMCARFILTERSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.list_item_my_car, LAYOUT_LISTITEMMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.list_item_request_expired, LAYOUT_LISTITEMREQUESTEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.list_item_request_unsett, LAYOUT_LISTITEMREQUESTUNSETT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.list_item_request_waiting, LAYOUT_LISTITEMREQUESTWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.friendycar.R.layout.review_item, LAYOUT_REVIEWITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that is not in the table, get returns 0. The if below is then skipped and
    // the method returns null, without ever reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required for every listed layout. It is checked before the switch, so an
      // untagged root fails with a RuntimeException even before its layout's expected string is
      // compared.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/<layout name>_0", and otherwise throws an
      // IllegalArgumentException that quotes the tag it got. For example, layoutId
      // R.layout.review_item maps to 25, so the view's tag must equal "layout/review_item_0". A
      // tag such as "layout/review_item_1" is rejected.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCARTYPE: {
          // equals is called on the string literal rather than on the tag. A tag that is not a
          // String therefore just fails the comparison and reaches the throw, instead of raising a
          // ClassCastException.
          if("layout/dialog_car_type_0".equals(tag)) {
            return new DialogCarTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_car_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWREQUESTLONG: {
          if("layout/dialog_new_request_long_0".equals(tag)) {
            return new DialogNewRequestLongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_request_long is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWREQUESTOWN: {
          if("layout/dialog_new_request_own_0".equals(tag)) {
            return new DialogNewRequestOwnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_request_own is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTCLICKOWN: {
          if("layout/dialog_request_click_own_0".equals(tag)) {
            return new DialogRequestClickOwnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_click_own is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTLONG: {
          if("layout/dialog_request_long_0".equals(tag)) {
            return new DialogRequestLongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_long is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTSHORTNEW: {
          if("layout/dialog_request_short_new_0".equals(tag)) {
            return new DialogRequestShortNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_short_new is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMPLE1CALENDARDAY: {
          if("layout/example_1_calendar_day_0".equals(tag)) {
            return new Example1CalendarDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for example_1_calendar_day is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMPLE1FRAGMENT: {
          if("layout/example_1_fragment_0".equals(tag)) {
            return new Example1FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for example_1_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDER: {
          if("layout/fragment_calender_0".equals(tag)) {
            return new FragmentCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERCLICKOWN: {
          if("layout/fragment_filter_clickown_0".equals(tag)) {
            return new FragmentFilterClickownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_clickown is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERLONG: {
          if("layout/fragment_filter_long_0".equals(tag)) {
            return new FragmentFilterLongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_long is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBORROWINGDRAFT: {
          if("layout/item_borrowing_draft_0".equals(tag)) {
            return new ItemBorrowingDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_borrowing_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBORROWINGREQUESTACCEPT: {
          if("layout/list_item_borrowing_request_accept_0".equals(tag)) {
            return new ListItemBorrowingRequestAcceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_borrowing_request_accept is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBORROWINGREQUESTCONFIRM: {
          if("layout/list_item_borrowing_request_confirm_0".equals(tag)) {
            return new ListItemBorrowingRequestConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_borrowing_request_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBORROWINGREQUESTEXPIRED: {
          if("layout/list_item_borrowing_request_expired_0".equals(tag)) {
            return new ListItemBorrowingRequestExpiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_borrowing_request_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARCLICKOWN: {
          if("layout/list_item_car_click_own_0".equals(tag)) {
            return new ListItemCarClickOwnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_car_click_own is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARFILTER: {
          if("layout/list_item_car_filter_0".equals(tag)) {
            return new ListItemCarFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_car_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARFILTERSHORT: {
          if("layout/list_item_car_filter_short_0".equals(tag)) {
            return new ListItemCarFilterShortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_car_filter_short is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMYCAR: {
          if("layout/list_item_my_car_0".equals(tag)) {
            return new ListItemMyCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_car is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREQUESTEXPIRED: {
          if("layout/list_item_request_expired_0".equals(tag)) {
            return new ListItemRequestExpiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_request_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREQUESTUNSETT: {
          if("layout/list_item_request_unsett_0".equals(tag)) {
            return new ListItemRequestUnsettBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_request_unsett is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMREQUESTWAITING: {
          if("layout/list_item_request_waiting_0".equals(tag)) {
            return new ListItemRequestWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_request_waiting is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONITEM: {
          if("layout/notification_item_0".equals(tag)) {
            return new NotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWITEM: {
          if("layout/review_item_0".equals(tag)) {
            return new ReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_item is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Every
    // stored value is 1 to 25, and each of those cases either returns a binding or throws.
    return null;
  }

  /**
   * Handles the form where a layout's root is given as an array of views. For any listed layout,
   * this method still demands a tag on the first view, and then finds no matching case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from throwing an exception
    // when there is no first element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other views in the array are not checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. So a listed layout with a tagged first view falls through to
      // return null, and the only way out other than null is the missing-tag exception above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Gives 0 as the "not found" answer, both for a null tag and for a tag that has no entry. For
   * example, "layout/list_item_my_car_0" yields R.layout.list_item_my_car, while
   * "layout/unknown_0" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer from the map is checked for null before it is unboxed to int. Unboxing a missing
    // entry directly would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for any id outside 0 to 2. For example, 1 gives "callback", 2
   * gives "model" and 7 gives null. The result is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list that holds a new instance of the base adapters mapper.
   * Callers do not share one list or mapper object between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept as a nested class, so its table is filled when the class is first initialized. That
   * happens on the first read of sKeys from convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is reserved for "_all", so the named variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "model");
    }
  }

  /**
   * Maps each tag string that getDataBinder accepts to its R.layout id. Every key here must match
   * the literal tested in the corresponding switch case, or getLayoutId and getDataBinder will
   * disagree about which tags are valid. The table is filled on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 25 matches the 25 entries. HashMap resizes based on its load factor,
     * so this is a starting size, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      sKeys.put("layout/dialog_car_type_0", com.android.friendycar.R.layout.dialog_car_type);
      sKeys.put("layout/dialog_new_request_long_0", com.android.friendycar.R.layout.dialog_new_request_long);
      sKeys.put("layout/dialog_new_request_own_0", com.android.friendycar.R.layout.dialog_new_request_own);
      sKeys.put("layout/dialog_request_click_own_0", com.android.friendycar.R.layout.dialog_request_click_own);
      sKeys.put("layout/dialog_request_long_0", com.android.friendycar.R.layout.dialog_request_long);
      sKeys.put("layout/dialog_request_short_new_0", com.android.friendycar.R.layout.dialog_request_short_new);
      sKeys.put("layout/example_1_calendar_day_0", com.android.friendycar.R.layout.example_1_calendar_day);
      sKeys.put("layout/example_1_fragment_0", com.android.friendycar.R.layout.example_1_fragment);
      sKeys.put("layout/fragment_calender_0", com.android.friendycar.R.layout.fragment_calender);
      sKeys.put("layout/fragment_filter_0", com.android.friendycar.R.layout.fragment_filter);
      sKeys.put("layout/fragment_filter_clickown_0", com.android.friendycar.R.layout.fragment_filter_clickown);
      sKeys.put("layout/fragment_filter_long_0", com.android.friendycar.R.layout.fragment_filter_long);
      sKeys.put("layout/item_borrowing_draft_0", com.android.friendycar.R.layout.item_borrowing_draft);
      sKeys.put("layout/list_item_borrowing_request_accept_0", com.android.friendycar.R.layout.list_item_borrowing_request_accept);
      sKeys.put("layout/list_item_borrowing_request_confirm_0", com.android.friendycar.R.layout.list_item_borrowing_request_confirm);
      sKeys.put("layout/list_item_borrowing_request_expired_0", com.android.friendycar.R.layout.list_item_borrowing_request_expired);
      sKeys.put("layout/list_item_car_click_own_0", com.android.friendycar.R.layout.list_item_car_click_own);
      sKeys.put("layout/list_item_car_filter_0", com.android.friendycar.R.layout.list_item_car_filter);
      sKeys.put("layout/list_item_car_filter_short_0", com.android.friendycar.R.layout.list_item_car_filter_short);
      sKeys.put("layout/list_item_my_car_0", com.android.friendycar.R.layout.list_item_my_car);
      sKeys.put("layout/list_item_request_expired_0", com.android.friendycar.R.layout.list_item_request_expired);
      sKeys.put("layout/list_item_request_unsett_0", com.android.friendycar.R.layout.list_item_request_unsett);
      sKeys.put("layout/list_item_request_waiting_0", com.android.friendycar.R.layout.list_item_request_waiting);
      sKeys.put("layout/notification_item_0", com.android.friendycar.R.layout.notification_item);
      sKeys.put("layout/review_item_0", com.android.friendycar.R.layout.review_item);
    }
  }
}
