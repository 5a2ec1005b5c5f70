/*
 * Binds the card_item layout, a ConstraintLayout root containing two RelativeLayouts, two
 * ImageViews and four TextViews, to final fields. inflate creates the tree and forwards it to
 * bind. bind checks the eight ids one after another and either builds the binding or throws with
 * the name of the first id whose lookup returned null. Nothing is cached: each call creates a new
 * binding object, and each inflate call also creates new views.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class CardItemBinding implements ViewBinding {
  /**
   * The tree's top view, filled by casting the view passed to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bigRelativeCredit;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView creditCardTvExp;

  @NonNull
  public final TextView creditCardTvNum;

  @NonNull
  public final ImageView creditImage;

  @NonNull
  public final RelativeLayout titlesCardRel1;

  @NonNull
  public final TextView tvTitleCarNum;

  @NonNull
  public final TextView tvTitleExpireDa;

  private CardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bigRelativeCredit, @NonNull ImageView checkImage,
      @NonNull TextView creditCardTvExp, @NonNull TextView creditCardTvNum,
      @NonNull ImageView creditImage, @NonNull RelativeLayout titlesCardRel1,
      @NonNull TextView tvTitleCarNum, @NonNull TextView tvTitleExpireDa) {
    this.rootView = rootView;
    this.bigRelativeCredit = bigRelativeCredit;
    this.checkImage = checkImage;
    this.creditCardTvExp = creditCardTvExp;
    this.creditCardTvNum = creditCardTvNum;
    this.creditImage = creditImage;
    this.titlesCardRel1 = titlesCardRel1;
    this.tvTitleCarNum = tvTitleCarNum;
    this.tvTitleExpireDa = tvTitleExpireDa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root, leaving them to
    // whatever container later receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup writes id before its null test; if checkImage is missing, the break happens
    // with id set to checkImage's id and the six lookups after it never run.
    missingId: {
      id = R.id.bigRelativeCredit;
      RelativeLayout bigRelativeCredit = rootView.findViewById(id);
      if (bigRelativeCredit == null) {
        break missingId;
      }

      id = R.id.checkImage;
      ImageView checkImage = rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.creditCardTvExp;
      TextView creditCardTvExp = rootView.findViewById(id);
      if (creditCardTvExp == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.creditCardTvNum;
      TextView creditCardTvNum = rootView.findViewById(id);
      if (creditCardTvNum == null) {
        break missingId;
      }

      id = R.id.creditImage;
      ImageView creditImage = rootView.findViewById(id);
      if (creditImage == null) {
        break missingId;
      }

      id = R.id.titlesCardRel1;
      RelativeLayout titlesCardRel1 = rootView.findViewById(id);
      if (titlesCardRel1 == null) {
        break missingId;
      }

      id = R.id.tvTitleCarNum;
      TextView tvTitleCarNum = rootView.findViewById(id);
      if (tvTitleCarNum == null) {
        break missingId;
      }

      id = R.id.tvTitleExpireDa;
      TextView tvTitleExpireDa = rootView.findViewById(id);
      if (tvTitleExpireDa == null) {
        break missingId;
      }

      // All eight views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new CardItemBinding((ConstraintLayout) rootView, bigRelativeCredit, checkImage,
          creditCardTvExp, creditCardTvNum, creditImage, titlesCardRel1, tvTitleCarNum,
          tvTitleExpireDa);
    }
    // Resolves the id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
