/*
 * Maps the dialog_cardetail_calendar layout, rooted at a CardView, to typed fields. These are a
 * constraint container, an app bar with toolbar, a CalendarView from the imported calendar
 * library, start and end date texts, a header divider, a save button, a progress bar, a title text
 * and an included legend layout. Inflation in either overload ends in bind, which resolves every
 * id in order and throws on the first absent one. The included legend is not kept as a raw view
 * but wrapped in its own CalendarDayLegendBinding, so this binding nests another.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;
import com.google.android.material.appbar.AppBarLayout;
import com.kizitonwose.calendarview.CalendarView;

public final class DialogCardetailCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as CardView; bind casts the given root to this type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout calendarCons;

  @NonNull
  public final AppBarLayout exFourAppBarLayout;

  @NonNull
  public final CalendarView exFourCalendar;

  @NonNull
  public final TextView exFourEndDateText;

  @NonNull
  public final View exFourHeaderDivider;

  @NonNull
  public final Button exFourSaveButton;

  @NonNull
  public final TextView exFourStartDateText;

  @NonNull
  public final Toolbar exFourToolbar;

  /**
   * Holds a nested binding for the included legend, created inside bind from the view with id
   * legendLayout.
   */
  @NonNull
  public final CalendarDayLegendBinding legendLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  private DialogCardetailCalendarBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout calendarCons, @NonNull AppBarLayout exFourAppBarLayout,
      @NonNull CalendarView exFourCalendar, @NonNull TextView exFourEndDateText,
      @NonNull View exFourHeaderDivider, @NonNull Button exFourSaveButton,
      @NonNull TextView exFourStartDateText, @NonNull Toolbar exFourToolbar,
      @NonNull CalendarDayLegendBinding legendLayout, @NonNull ProgressBar progress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.calendarCons = calendarCons;
    this.exFourAppBarLayout = exFourAppBarLayout;
    this.exFourCalendar = exFourCalendar;
    this.exFourEndDateText = exFourEndDateText;
    this.exFourHeaderDivider = exFourHeaderDivider;
    this.exFourSaveButton = exFourSaveButton;
    this.exFourStartDateText = exFourStartDateText;
    this.exFourToolbar = exFourToolbar;
    this.legendLayout = legendLayout;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardetailCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardetailCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the CardView root itself, which the cast in bind needs; parent
    // only provides layout params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cardetail_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardetailCalendarBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // Lookups run in declaration order, and the nested legend bind happens among them, before
    // progress and title are checked.
    missingId: {
      id = R.id.calendarCons;
      ConstraintLayout calendarCons = rootView.findViewById(id);
      if (calendarCons == null) {
        break missingId;
      }

      id = R.id.exFourAppBarLayout;
      AppBarLayout exFourAppBarLayout = rootView.findViewById(id);
      if (exFourAppBarLayout == null) {
        break missingId;
      }

      id = R.id.exFourCalendar;
      CalendarView exFourCalendar = rootView.findViewById(id);
      if (exFourCalendar == null) {
        break missingId;
      }

      id = R.id.exFourEndDateText;
      TextView exFourEndDateText = rootView.findViewById(id);
      if (exFourEndDateText == null) {
        break missingId;
      }

      id = R.id.exFourHeaderDivider;
      View exFourHeaderDivider = rootView.findViewById(id);
      if (exFourHeaderDivider == null) {
        break missingId;
      }

      id = R.id.exFourSaveButton;
      Button exFourSaveButton = rootView.findViewById(id);
      if (exFourSaveButton == null) {
        break missingId;
      }

      id = R.id.exFourStartDateText;
      TextView exFourStartDateText = rootView.findViewById(id);
      if (exFourStartDateText == null) {
        break missingId;
      }

      id = R.id.exFourToolbar;
      Toolbar exFourToolbar = rootView.findViewById(id);
      if (exFourToolbar == null) {
        break missingId;
      }

      id = R.id.legendLayout;
      // Located as a plain View because only its id is checked here; its own children are resolved
      // by CalendarDayLegendBinding.bind next.
      View legendLayout = rootView.findViewById(id);
      if (legendLayout == null) {
        break missingId;
      }
      // Runs as soon as the legend container is found, so anything this call throws surfaces
      // before the remaining lookups.
      CalendarDayLegendBinding binding_legendLayout = CalendarDayLegendBinding.bind(legendLayout);

      id = io.cordova.friendycar.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root passed in must be a CardView, or this cast throws.
      return new DialogCardetailCalendarBinding((CardView) rootView, calendarCons,
          exFourAppBarLayout, exFourCalendar, exFourEndDateText, exFourHeaderDivider,
          exFourSaveButton, exFourStartDateText, exFourToolbar, binding_legendLayout, progress,
          title);
    }
    // For example, if the save button is missing, the five earlier lookups succeed, id is left as
    // R.id.exFourSaveButton, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
