/*
 * Gives typed access to the twenty-nine child views of the dialog_confirm_send_request layout,
 * whose root is a ConstraintLayout. Both inflate overloads build the hierarchy without letting the
 * inflater attach it, optionally add it to a parent, then delegate to bind. bind looks up each
 * view in a fixed order and remembers the current ID. The first lookup that returns null aborts
 * the labeled block and raises a NullPointerException naming that ID, so only a complete set
 * reaches the private constructor. The instance does not change after construction.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and public, so callers read views directly. The set of views is fixed at
 * bind time and cannot be replaced.
 */
public final class DialogConfirmSendRequestBinding implements ViewBinding {
  /**
   * Private. getRoot returns it typed as ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly after the layout ID LocationDTv, capital letter included.
   */
  @NonNull
  public final TextView LocationDTv;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. The layout must declare that class, or
   * a subclass, for this ID; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView carImage;

  @NonNull
  public final CheckBox checkBoxDeliverCars;

  @NonNull
  public final ImageView closeImageShort;

  @NonNull
  public final Button confirmRequestBt;

  @NonNull
  public final TextView confirmTitleTv;

  @NonNull
  public final ConstraintLayout consDialogConfirm;

  /**
   * Declared as a plain View, so a view of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View dashLine;

  @NonNull
  public final TextView dateFromtv;

  @NonNull
  public final TextView dateTotv;

  /**
   * Typed as LinearLayoutCompat from AppCompat, a different class from the
   * android.widget.LinearLayout used for fromToDateLin. Each ID must match its own declared class.
   */
  @NonNull
  public final LinearLayoutCompat deliverLocationLin;

  @NonNull
  public final RelativeLayout delivercarOlyRl;

  @NonNull
  public final TextView deliveryOptionTv;

  /**
   * The field name drops the underscore that appears in its layout ID, delivery_Rel.
   */
  @NonNull
  public final RelativeLayout deliveryRel;

  @NonNull
  public final TextView from;

  @NonNull
  public final LinearLayout fromToDateLin;

  @NonNull
  public final AppCompatImageView imageArrowLocation;

  /**
   * Typed FrameLayout regardless of the name's suffix. The lookup in bind requires a FrameLayout,
   * or a subclass, under this ID.
   */
  @NonNull
  public final FrameLayout imageCarRel;

  @NonNull
  public final EditText messageBorrowingEd;

  @NonNull
  public final FrameLayout messageFrame;

  @NonNull
  public final RelativeLayout modelManfRel;

  @NonNull
  public final TextView pl;

  @NonNull
  public final TextView pr;

  @NonNull
  public final ProgressBar progressShortRequest;

  @NonNull
  public final TextView requestcarTextview;

  @NonNull
  public final TextView telltv;

  @NonNull
  public final TextView to;

  @NonNull
  public final TextView typeCarSh;

  @NonNull
  public final TextView yearSho;

  /**
   * Receives every view already resolved by bind. The argument order must match both the call in
   * bind and the assignments below. Many parameters share the type TextView, so swapping two of
   * them would still compile but would wire the wrong views.
   */
  private DialogConfirmSendRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView LocationDTv, @NonNull CircleImageView carImage,
      @NonNull CheckBox checkBoxDeliverCars, @NonNull ImageView closeImageShort,
      @NonNull Button confirmRequestBt, @NonNull TextView confirmTitleTv,
      @NonNull ConstraintLayout consDialogConfirm, @NonNull View dashLine,
      @NonNull TextView dateFromtv, @NonNull TextView dateTotv,
      @NonNull LinearLayoutCompat deliverLocationLin, @NonNull RelativeLayout delivercarOlyRl,
      @NonNull TextView deliveryOptionTv, @NonNull RelativeLayout deliveryRel,
      @NonNull TextView from, @NonNull LinearLayout fromToDateLin,
      @NonNull AppCompatImageView imageArrowLocation, @NonNull FrameLayout imageCarRel,
      @NonNull EditText messageBorrowingEd, @NonNull FrameLayout messageFrame,
      @NonNull RelativeLayout modelManfRel, @NonNull TextView pl, @NonNull TextView pr,
      @NonNull ProgressBar progressShortRequest, @NonNull TextView requestcarTextview,
      @NonNull TextView telltv, @NonNull TextView to, @NonNull TextView typeCarSh,
      @NonNull TextView yearSho) {
    this.rootView = rootView;
    this.LocationDTv = LocationDTv;
    this.carImage = carImage;
    this.checkBoxDeliverCars = checkBoxDeliverCars;
    this.closeImageShort = closeImageShort;
    this.confirmRequestBt = confirmRequestBt;
    this.confirmTitleTv = confirmTitleTv;
    this.consDialogConfirm = consDialogConfirm;
    this.dashLine = dashLine;
    this.dateFromtv = dateFromtv;
    this.dateTotv = dateTotv;
    this.deliverLocationLin = deliverLocationLin;
    this.delivercarOlyRl = delivercarOlyRl;
    this.deliveryOptionTv = deliveryOptionTv;
    this.deliveryRel = deliveryRel;
    this.from = from;
    this.fromToDateLin = fromToDateLin;
    this.imageArrowLocation = imageArrowLocation;
    this.imageCarRel = imageCarRel;
    this.messageBorrowingEd = messageBorrowingEd;
    this.messageFrame = messageFrame;
    this.modelManfRel = modelManfRel;
    this.pl = pl;
    this.pr = pr;
    this.progressShortRequest = progressShortRequest;
    this.requestcarTextview = requestcarTextview;
    this.telltv = telltv;
    this.to = to;
    this.typeCarSh = typeCarSh;
    this.yearSho = yearSho;
  }

  /**
   * Returns the same root view that was passed to bind, not a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmSendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout_ attributes then have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmSendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's ConstraintLayout root, which
    // is what bind needs. With true, it would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_confirm_send_request, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmSendRequestBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a break happens it identifies the view that was missing.
    int id;
    // Labeled block: a break from any of the twenty-nine checks skips the constructor and reaches
    // the exception. Falling through to the return means every view was found.
    missingId: {
      // Most IDs come from io.cordova.friendycar.R, and some, such as confirmTitleTv and dashLine,
      // come from com.android.friendycar.R. Each must exist in the hierarchy passed in.
      id = io.cordova.friendycar.R.id.LocationDTv;
      TextView LocationDTv = rootView.findViewById(id);
      if (LocationDTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.carImage;
      // findViewById is generic, so a view of the wrong class under this ID throws
      // ClassCastException here rather than being reported as missing.
      CircleImageView carImage = rootView.findViewById(id);
      if (carImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.checkBoxDeliverCars;
      CheckBox checkBoxDeliverCars = rootView.findViewById(id);
      if (checkBoxDeliverCars == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.closeImageShort;
      ImageView closeImageShort = rootView.findViewById(id);
      if (closeImageShort == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.confirmRequestBt;
      Button confirmRequestBt = rootView.findViewById(id);
      if (confirmRequestBt == null) {
        break missingId;
      }

      id = R.id.confirmTitleTv;
      TextView confirmTitleTv = rootView.findViewById(id);
      if (confirmTitleTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.consDialogConfirm;
      ConstraintLayout consDialogConfirm = rootView.findViewById(id);
      if (consDialogConfirm == null) {
        break missingId;
      }

      id = R.id.dashLine;
      View dashLine = rootView.findViewById(id);
      if (dashLine == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.dateFromtv;
      TextView dateFromtv = rootView.findViewById(id);
      if (dateFromtv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.dateTotv;
      TextView dateTotv = rootView.findViewById(id);
      if (dateTotv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.deliverLocationLin;
      LinearLayoutCompat deliverLocationLin = rootView.findViewById(id);
      if (deliverLocationLin == null) {
        break missingId;
      }

      id = R.id.delivercarOlyRl;
      RelativeLayout delivercarOlyRl = rootView.findViewById(id);
      if (delivercarOlyRl == null) {
        break missingId;
      }

      id = R.id.deliveryOptionTv;
      TextView deliveryOptionTv = rootView.findViewById(id);
      if (deliveryOptionTv == null) {
        break missingId;
      }

      // Looked up under delivery_Rel but stored as deliveryRel.
      id = io.cordova.friendycar.R.id.delivery_Rel;
      RelativeLayout deliveryRel = rootView.findViewById(id);
      if (deliveryRel == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = rootView.findViewById(id);
      if (from == null) {
        break missingId;
      }

      id = R.id.fromToDateLin;
      LinearLayout fromToDateLin = rootView.findViewById(id);
      if (fromToDateLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.imageArrowLocation;
      AppCompatImageView imageArrowLocation = rootView.findViewById(id);
      if (imageArrowLocation == null) {
        break missingId;
      }

      id = R.id.imageCarRel;
      FrameLayout imageCarRel = rootView.findViewById(id);
      if (imageCarRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.messageBorrowingEd;
      EditText messageBorrowingEd = rootView.findViewById(id);
      if (messageBorrowingEd == null) {
        break missingId;
      }

      id = R.id.messageFrame;
      FrameLayout messageFrame = rootView.findViewById(id);
      if (messageFrame == null) {
        break missingId;
      }

      id = R.id.modelManfRel;
      RelativeLayout modelManfRel = rootView.findViewById(id);
      if (modelManfRel == null) {
        break missingId;
      }

      id = R.id.pl;
      TextView pl = rootView.findViewById(id);
      if (pl == null) {
        break missingId;
      }

      id = R.id.pr;
      TextView pr = rootView.findViewById(id);
      if (pr == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.progressShortRequest;
      ProgressBar progressShortRequest = rootView.findViewById(id);
      if (progressShortRequest == null) {
        break missingId;
      }

      id = R.id.requestcarTextview;
      TextView requestcarTextview = rootView.findViewById(id);
      if (requestcarTextview == null) {
        break missingId;
      }

      id = R.id.telltv;
      TextView telltv = rootView.findViewById(id);
      if (telltv == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = rootView.findViewById(id);
      if (to == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.typeCarSh;
      TextView typeCarSh = rootView.findViewById(id);
      if (typeCarSh == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.yearSho;
      TextView yearSho = rootView.findViewById(id);
      if (yearSho == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout, even after every child lookup has succeeded.
      return new DialogConfirmSendRequestBinding((ConstraintLayout) rootView, LocationDTv, carImage,
          checkBoxDeliverCars, closeImageShort, confirmRequestBt, confirmTitleTv, consDialogConfirm,
          dashLine, dateFromtv, dateTotv, deliverLocationLin, delivercarOlyRl, deliveryOptionTv,
          deliveryRel, from, fromToDateLin, imageArrowLocation, imageCarRel, messageBorrowingEd,
          messageFrame, modelManfRel, pl, pr, progressShortRequest, requestcarTextview, telltv, to,
          typeCarSh, yearSho);
    }
    // Worked case: if every view through deliveryOptionTv is found but delivery_Rel is not, id
    // holds io.cordova.friendycar.R.id.delivery_Rel, the message ends in id/delivery_Rel, and the
    // later views, from onwards, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing ID only. Other absent views further down the order are not listed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
