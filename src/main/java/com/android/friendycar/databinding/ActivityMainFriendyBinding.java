/*
 * Binds the activity_main_friendy layout, rooted in a CoordinatorLayout, to fifteen typed fields.
 * These cover toolbar texts and images, two bottom navigation views, a profile image and an app
 * bar. Either inflate overload builds the tree and passes its root to bind. bind looks up fourteen
 * children by id in a fixed order and takes the remaining field from the root itself. The holder
 * is constructed only when every lookup succeeds; otherwise bind throws a NullPointerException
 * naming the first missing id.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainFriendyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout addNewCarBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout backImg;

  @NonNull
  public final TextView centerToolbarTv;

  /**
   * Not a separate child: bind sets it to the root cast to CoordinatorLayout, so it and rootView
   * are the same object.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView fabWhats;

  @NonNull
  public final ImageView imageback;

  /**
   * navView and navView2 are two distinct BottomNavigationView instances, looked up under nav_view
   * and nav_view2 respectively.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final BottomNavigationView navView2;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarEndLin;

  @NonNull
  public final TextView toolbarEndTv;

  @NonNull
  public final TextView toolbarTv;

  @NonNull
  public final TextView toolbarTv2;

  /**
   * The constructor is private, so bind is the only way to build the holder, and every field has
   * passed its null check before it gets here.
   */
  private ActivityMainFriendyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout addNewCarBtn, @NonNull AppBarLayout appBarLayout,
      @NonNull RelativeLayout backImg, @NonNull TextView centerToolbarTv,
      @NonNull CoordinatorLayout container, @NonNull ImageView fabWhats,
      @NonNull ImageView imageback, @NonNull BottomNavigationView navView,
      @NonNull BottomNavigationView navView2, @NonNull CircleImageView profileImage,
      @NonNull Toolbar toolbar, @NonNull LinearLayout toolbarEndLin, @NonNull TextView toolbarEndTv,
      @NonNull TextView toolbarTv, @NonNull TextView toolbarTv2) {
    this.rootView = rootView;
    this.addNewCarBtn = addNewCarBtn;
    this.appBarLayout = appBarLayout;
    this.backImg = backImg;
    this.centerToolbarTv = centerToolbarTv;
    this.container = container;
    this.fabWhats = fabWhats;
    this.imageback = imageback;
    this.navView = navView;
    this.navView2 = navView2;
    this.profileImage = profileImage;
    this.toolbar = toolbar;
    this.toolbarEndLin = toolbarEndLin;
    this.toolbarEndTv = toolbarEndTv;
    this.toolbarTv = toolbarTv;
    this.toolbarTv2 = toolbarTv2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFriendyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFriendyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts to
    // CoordinatorLayout. addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_friendy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFriendyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids here are read from io.cordova.friendycar.R rather than the imported R used for the
      // layout. Each one must match an id present in the inflated layout for its lookup to
      // succeed.
      id = io.cordova.friendycar.R.id.addNewCarBtn;
      RelativeLayout addNewCarBtn = (RelativeLayout) rootView.findViewById(id);
      if (addNewCarBtn == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.backImg;
      RelativeLayout backImg = (RelativeLayout) rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.centerToolbarTv;
      TextView centerToolbarTv = (TextView) rootView.findViewById(id);
      if (centerToolbarTv == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never trigger the missing-id path; a root
      // that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = io.cordova.friendycar.R.id.fabWhats;
      ImageView fabWhats = (ImageView) rootView.findViewById(id);
      if (fabWhats == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.imageback;
      ImageView imageback = (ImageView) rootView.findViewById(id);
      if (imageback == null) {
        break missingId;
      }

      // The resource names use underscores (nav_view, nav_view2) while the fields are camel-cased,
      // so searching the layout for the field name will not find these views.
      id = io.cordova.friendycar.R.id.nav_view;
      BottomNavigationView navView = (BottomNavigationView) rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.nav_view2;
      BottomNavigationView navView2 = (BottomNavigationView) rootView.findViewById(id);
      if (navView2 == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.profileImage;
      CircleImageView profileImage = (CircleImageView) rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.toolbarEndLin;
      LinearLayout toolbarEndLin = (LinearLayout) rootView.findViewById(id);
      if (toolbarEndLin == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.toolbarEndTv;
      TextView toolbarEndTv = (TextView) rootView.findViewById(id);
      if (toolbarEndTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.toolbarTv;
      TextView toolbarTv = (TextView) rootView.findViewById(id);
      if (toolbarTv == null) {
        break missingId;
      }

      id = io.cordova.friendycar.R.id.toolbarTv2;
      TextView toolbarTv2 = (TextView) rootView.findViewById(id);
      if (toolbarTv2 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null, so every @NonNull field is
      // satisfied.
      return new ActivityMainFriendyBinding((CoordinatorLayout) rootView, addNewCarBtn, appBarLayout,
          backImg, centerToolbarTv, container, fabWhats, imageback, navView, navView2, profileImage,
          toolbar, toolbarEndLin, toolbarEndTv, toolbarTv, toolbarTv2);
    }
    // id still holds the value set just before the failing lookup. For example, if fabWhats is
    // absent, the four earlier lookups passed and the message names the fabWhats resource, while
    // imageback and every later id are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
