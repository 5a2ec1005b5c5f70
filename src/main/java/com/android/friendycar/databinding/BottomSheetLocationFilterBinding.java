/*
 * Binds the location filter layout, rooted at a CoordinatorLayout, to eleven typed final fields
 * for child views: three RecyclerViews, a Toolbar, a LinearLayout, a RelativeLayout, an ImageView
 * and four TextViews. inflate builds the tree from the layout resource and passes its root to
 * bind. bind looks up every child by id inside a labeled block and leaves on the first null,
 * turning that id into a resource name for a NullPointerException. The root is only cast when the
 * constructor is called, after every lookup has succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

public final class BottomSheetLocationFilterBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView alexRecyle;

    @NonNull
    public final RelativeLayout backImg;

    @NonNull
    public final LinearLayout bottomSheetLocation;

    @NonNull
    public final RecyclerView cairoRecyle;

    @NonNull
    public final TextView centerToolbarTv;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final TextView countryName2;

    @NonNull
    public final TextView countryName3;

    @NonNull
    public final ImageView imageback;

    @NonNull
    public final RecyclerView sharmRecyle;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Called only from bind once all eleven lookups returned views, so no field is ever null.
     */
    private BottomSheetLocationFilterBinding(@NonNull CoordinatorLayout rootView,
            @NonNull RecyclerView alexRecyle, @NonNull RelativeLayout backImg,
            @NonNull LinearLayout bottomSheetLocation, @NonNull RecyclerView cairoRecyle,
            @NonNull TextView centerToolbarTv, @NonNull TextView countryName,
            @NonNull TextView countryName2, @NonNull TextView countryName3,
            @NonNull ImageView imageback, @NonNull RecyclerView sharmRecyle,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.alexRecyle = alexRecyle;
        this.backImg = backImg;
        this.bottomSheetLocation = bottomSheetLocation;
        this.cairoRecyle = cairoRecyle;
        this.centerToolbarTv = centerToolbarTv;
        this.countryName = countryName;
        this.countryName2 = countryName2;
        this.countryName3 = countryName3;
        this.imageback = imageback;
        this.sharmRecyle = sharmRecyle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetLocationFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetLocationFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed, so inflate returns the layout root rather than the parent;
        // parent only supplies layout params. A true attachToParent then adds the root manually
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_location_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetLocationFilterBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so the first missing view can be named.
        int id;
        // rootView is not checked for null beforehand, so a null view fails with
        // NullPointerException at the first findViewById below.
        missingId: {
            id = io.cordova.friendycar.R.id.alexRecyle;
            // The assignment casts the generic findViewById result. A view with this id but
            // another class throws ClassCastException instead of being reported as missing.
            RecyclerView alexRecyle = rootView.findViewById(io.cordova.friendycar.R.id.alexRecyle);
            if (alexRecyle == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.backImg;
            RelativeLayout backImg = rootView.findViewById(io.cordova.friendycar.R.id.backImg);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_location;
            // Searched in the root and its descendants, taking the first match in the tree; this
            // LinearLayout is a child, not the root itself.
            LinearLayout bottomSheetLocation = rootView.findViewById(R.id.bottom_sheet_location);
            if (bottomSheetLocation == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.cairoRecyle;
            RecyclerView cairoRecyle = rootView.findViewById(io.cordova.friendycar.R.id.cairoRecyle);
            if (cairoRecyle == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.centerToolbarTv;
            TextView centerToolbarTv = rootView.findViewById(io.cordova.friendycar.R.id.centerToolbarTv);
            if (centerToolbarTv == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.countryName;
            TextView countryName = rootView.findViewById(io.cordova.friendycar.R.id.countryName);
            if (countryName == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.countryName2;
            TextView countryName2 = rootView.findViewById(io.cordova.friendycar.R.id.countryName2);
            if (countryName2 == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.countryName3;
            TextView countryName3 = rootView.findViewById(io.cordova.friendycar.R.id.countryName3);
            if (countryName3 == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.imageback;
            ImageView imageback = rootView.findViewById(io.cordova.friendycar.R.id.imageback);
            if (imageback == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.sharmRecyle;
            RecyclerView sharmRecyle = rootView.findViewById(io.cordova.friendycar.R.id.sharmRecyle);
            if (sharmRecyle == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(io.cordova.friendycar.R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout only here, so a root of another type passes
            // every lookup and then throws ClassCastException.
            return new BottomSheetLocationFilterBinding((CoordinatorLayout) rootView, alexRecyle,
                    backImg, bottomSheetLocation, cairoRecyle, centerToolbarTv, countryName, countryName2,
                    countryName3, imageback, sharmRecyle, toolbar);
        }
        // Only a break reaches here, with id set to the failed lookup. Later ids are never
        // checked, so if both countryName2 and toolbar were missing, only countryName2 is named.
        // getResourceName returns package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
