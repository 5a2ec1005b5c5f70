/*
 * Holds typed references to the views of the dialog_confirm_settlments layout so callers can reach
 * each child without looking it up themselves. Either inflate overload creates the view tree and
 * hands its root to bind, which finds all sixteen children by id and only then calls the private
 * constructor. Every field is final and set once, so a binding stays tied to the tree it was built
 * from. If any child is absent, bind throws rather than returning a partly filled binding.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class DialogConfirmSettlmentsBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot. bind casts the given view to ConstraintLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView agreementFinesImageView;

  @NonNull
  public final LinearLayout borrowingAgreementLin;

  @NonNull
  public final TextView borrowingpriceTv;

  @NonNull
  public final ImageView closeImage;

  /**
   * The confirm control is a LinearLayout, not a Button, so click handling goes on the layout
   * itself.
   */
  @NonNull
  public final LinearLayout confirmBtn;

  @NonNull
  public final FrameLayout descFrame;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView messageTvTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView salikImageView;

  @NonNull
  public final LinearLayout salikRel;

  @NonNull
  public final TextView salikpriceTv;

  @NonNull
  public final ImageView trafficFinesImageView;

  @NonNull
  public final LinearLayout trafficLin;

  @NonNull
  public final TextView trafficpriceTv;

  @NonNull
  public final TextView uplTitle;

  private DialogConfirmSettlmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView agreementFinesImageView, @NonNull LinearLayout borrowingAgreementLin,
      @NonNull TextView borrowingpriceTv, @NonNull ImageView closeImage,
      @NonNull LinearLayout confirmBtn, @NonNull FrameLayout descFrame, @NonNull TextView messageTv,
      @NonNull TextView messageTvTitle, @NonNull ProgressBar progress,
      @NonNull ImageView salikImageView, @NonNull LinearLayout salikRel,
      @NonNull TextView salikpriceTv, @NonNull ImageView trafficFinesImageView,
      @NonNull LinearLayout trafficLin, @NonNull TextView trafficpriceTv,
      @NonNull TextView uplTitle) {
    this.rootView = rootView;
    this.agreementFinesImageView = agreementFinesImageView;
    this.borrowingAgreementLin = borrowingAgreementLin;
    this.borrowingpriceTv = borrowingpriceTv;
    this.closeImage = closeImage;
    this.confirmBtn = confirmBtn;
    this.descFrame = descFrame;
    this.messageTv = messageTv;
    this.messageTvTitle = messageTvTitle;
    this.progress = progress;
    this.salikImageView = salikImageView;
    this.salikRel = salikRel;
    this.salikpriceTv = salikpriceTv;
    this.trafficFinesImageView = trafficFinesImageView;
    this.trafficLin = trafficLin;
    this.trafficpriceTv = trafficpriceTv;
    this.uplTitle = uplTitle;
  }

  /**
   * Returns the same root instance that bind received, typed as ConstraintLayout instead of plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's XML layout parameters are
   * not applied, so whoever adds the root must supply them.
   */
  @NonNull
  public static DialogConfirmSettlmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmSettlmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent build the root's LayoutParams
    // without attaching it; the addView below does the attaching when asked. With attachToParent
    // true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_confirm_settlments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so an inflated tree and a tree from elsewhere are checked the same
    // way.
    return bind(root);
  }

  @NonNull
  public static DialogConfirmSettlmentsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, and the return inside
    // runs only when all sixteen lookups succeed. Lookups go in the order the fields are declared,
    // so when several views are missing only the first one is reported.
    missingId: {
      id = io.cordova.friendycar.R.id.agreementFinesImageView;
      ImageView agreementFinesImageView = (ImageView) rootView.findViewById(id);
      if (agreementFinesImageView == null) {
        break missingId;
      }

      id = R.id.borrowingAgreementLin;
      LinearLayout borrowingAgreementLin = (LinearLayout) rootView.findViewById(id);
      if (borrowingAgreementLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.borrowingpriceTv;
      TextView borrowingpriceTv = (TextView) rootView.findViewById(id);
      if (borrowingpriceTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.closeImage;
      ImageView closeImage = (ImageView) rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so a child may sit at any depth in
      // the layout.
      id = io.cordova.friendycar.R.id.confirmBtn;
      LinearLayout confirmBtn = (LinearLayout) rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.descFrame;
      FrameLayout descFrame = (FrameLayout) rootView.findViewById(id);
      if (descFrame == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.messageTv;
      TextView messageTv = (TextView) rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.messageTvTitle;
      TextView messageTvTitle = (TextView) rootView.findViewById(id);
      if (messageTvTitle == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.salikImageView;
      ImageView salikImageView = (ImageView) rootView.findViewById(id);
      if (salikImageView == null) {
        break missingId;
      }

      id = R.id.salikRel;
      LinearLayout salikRel = (LinearLayout) rootView.findViewById(id);
      if (salikRel == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.salikpriceTv;
      TextView salikpriceTv = (TextView) rootView.findViewById(id);
      if (salikpriceTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.trafficFinesImageView;
      ImageView trafficFinesImageView = (ImageView) rootView.findViewById(id);
      if (trafficFinesImageView == null) {
        break missingId;
      }

      id = R.id.trafficLin;
      LinearLayout trafficLin = (LinearLayout) rootView.findViewById(id);
      if (trafficLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.trafficpriceTv;
      TextView trafficpriceTv = (TextView) rootView.findViewById(id);
      if (trafficpriceTv == null) {
        break missingId;
      }

      id = R.id.uplTitle;
      TextView uplTitle = (TextView) rootView.findViewById(id);
      if (uplTitle == null) {
        break missingId;
      }

      // Reached only when none of the sixteen locals is null.
      return new DialogConfirmSettlmentsBinding((ConstraintLayout) rootView,
          agreementFinesImageView, borrowingAgreementLin, borrowingpriceTv, closeImage, confirmBtn,
          descFrame, messageTv, messageTvTitle, progress, salikImageView, salikRel, salikpriceTv,
          trafficFinesImageView, trafficLin, trafficpriceTv, uplTitle);
    }
    // getResourceName gives the full package:type/entry name; if the closeImage lookup failed, the
    // message would end in id/closeImage.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a layout that lacks one of these ids fails at
    // bind time, not when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
