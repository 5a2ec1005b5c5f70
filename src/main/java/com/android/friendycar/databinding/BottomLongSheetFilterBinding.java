/*
 * Binds the long filter bottom sheet layout to typed final fields: the root RelativeLayout, held
 * both as rootView and as bottomSheet, plus fifteen child views found by id. Both inflate
 * overloads build the view tree and pass its root to bind, which checks each child in turn inside
 * one labeled block. A null lookup breaks out of the block, and the id left in the local becomes a
 * resource name in a NullPointerException. Only a full set of views reaches the private
 * constructor.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

import io.blackbox_vision.wheelview.view.WheelView;

public final class BottomLongSheetFilterBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomSheet;

    @NonNull
    public final ConstraintLayout dateRel;

    @NonNull
    public final AppCompatSeekBar distanceModelRangeSeekBarView;

    @NonNull
    public final RelativeLayout distanceRl;

    @NonNull
    public final TextView distanceSeekbarTextView;

    @NonNull
    public final RelativeLayout distancetv;

    @NonNull
    public final TextView locBtn;

    @NonNull
    public final LinearLayout locationLin;

    @NonNull
    public final TextView loctv;

    @NonNull
    public final WheelView loopStartDay;

    @NonNull
    public final LinearLayout plansRl;

    @NonNull
    public final TextView plansTv;

    @NonNull
    public final TextView searchBtn;

    @NonNull
    public final RelativeLayout searchRl;

    @NonNull
    public final TextView startdateHeader;

    @NonNull
    public final LinearLayout topLinBottomSt;

    /**
     * Private and called only from bind after all fifteen lookups succeed, so every field refers
     * to a view inside the bound layout.
     */
    private BottomLongSheetFilterBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bottomSheet, @NonNull ConstraintLayout dateRel,
            @NonNull AppCompatSeekBar distanceModelRangeSeekBarView,
            @NonNull RelativeLayout distanceRl, @NonNull TextView distanceSeekbarTextView,
            @NonNull RelativeLayout distancetv, @NonNull TextView locBtn,
            @NonNull LinearLayout locationLin, @NonNull TextView loctv, @NonNull WheelView loopStartDay,
            @NonNull LinearLayout plansRl, @NonNull TextView plansTv, @NonNull TextView searchBtn,
            @NonNull RelativeLayout searchRl, @NonNull TextView startdateHeader,
            @NonNull LinearLayout topLinBottomSt) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.dateRel = dateRel;
        this.distanceModelRangeSeekBarView = distanceModelRangeSeekBarView;
        this.distanceRl = distanceRl;
        this.distanceSeekbarTextView = distanceSeekbarTextView;
        this.distancetv = distancetv;
        this.locBtn = locBtn;
        this.locationLin = locationLin;
        this.loctv = loctv;
        this.loopStartDay = loopStartDay;
        this.plansRl = plansRl;
        this.plansTv = plansTv;
        this.searchBtn = searchBtn;
        this.searchRl = searchRl;
        this.startdateHeader = startdateHeader;
        this.topLinBottomSt = topLinBottomSt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomLongSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated without parent layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomLongSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of the parent, and bind
        // needs that root; parent is still used for layout params. A true attachToParent then adds
        // the root by hand and needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.bottom_long_sheet_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomLongSheetFilterBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so the first missing view can be named.
        int id;
        missingId: {
            // The root needs no lookup and is cast straight away, so a root that is not a
            // RelativeLayout throws ClassCastException before any child is searched. A null
            // rootView passes this cast and then fails at the first findViewById.
            RelativeLayout bottomSheet = (RelativeLayout) rootView;

            id = R.id.dateRel;
            // findViewById searches the root and its descendants and returns the first match, so
            // an id repeated in the layout binds its first occurrence in the tree.
            ConstraintLayout dateRel = rootView.findViewById(R.id.dateRel);
            if (dateRel == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.distance_model_RangeSeekBarView;
            // findViewById is generic, so the assignment casts the found view. A view with this id
            // but of another class throws ClassCastException instead of taking the missing-id
            // path.
            AppCompatSeekBar distanceModelRangeSeekBarView = rootView.findViewById(io.cordova.friendycar.R.id.distance_model_RangeSeekBarView);
            if (distanceModelRangeSeekBarView == null) {
                break missingId;
            }

            id = R.id.distanceRl;
            RelativeLayout distanceRl = rootView.findViewById(R.id.distanceRl);
            if (distanceRl == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.distance_seekbar_TextView;
            TextView distanceSeekbarTextView = rootView.findViewById(io.cordova.friendycar.R.id.distance_seekbar_TextView);
            if (distanceSeekbarTextView == null) {
                break missingId;
            }

            id = R.id.distancetv;
            RelativeLayout distancetv = rootView.findViewById(R.id.distancetv);
            if (distancetv == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.locBtn;
            TextView locBtn = rootView.findViewById(io.cordova.friendycar.R.id.locBtn);
            if (locBtn == null) {
                break missingId;
            }

            id = R.id.locationLin;
            LinearLayout locationLin = rootView.findViewById(R.id.locationLin);
            if (locationLin == null) {
                break missingId;
            }

            id = R.id.loctv;
            TextView loctv = rootView.findViewById(R.id.loctv);
            if (loctv == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.loop_start_day;
            WheelView loopStartDay = rootView.findViewById(io.cordova.friendycar.R.id.loop_start_day);
            if (loopStartDay == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.plansRl;
            LinearLayout plansRl = rootView.findViewById(io.cordova.friendycar.R.id.plansRl);
            if (plansRl == null) {
                break missingId;
            }

            id = R.id.plansTv;
            TextView plansTv = rootView.findViewById(R.id.plansTv);
            if (plansTv == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.searchBtn;
            TextView searchBtn = rootView.findViewById(io.cordova.friendycar.R.id.searchBtn);
            if (searchBtn == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.searchRl;
            RelativeLayout searchRl = rootView.findViewById(io.cordova.friendycar.R.id.searchRl);
            if (searchRl == null) {
                break missingId;
            }

            id = R.id.startdateHeader;
            TextView startdateHeader = rootView.findViewById(R.id.startdateHeader);
            if (startdateHeader == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.topLinBottomSt;
            LinearLayout topLinBottomSt = rootView.findViewById(io.cordova.friendycar.R.id.topLinBottomSt);
            if (topLinBottomSt == null) {
                break missingId;
            }

            // Reached only when no lookup broke out; rootView is cast a second time for the
            // private field, giving the same object already held in bottomSheet.
            return new BottomLongSheetFilterBinding((RelativeLayout) rootView, bottomSheet, dateRel,
                    distanceModelRangeSeekBarView, distanceRl, distanceSeekbarTextView, distancetv,
                    locBtn, locationLin, loctv, loopStartDay, plansRl, plansTv, searchBtn, searchRl,
                    startdateHeader, topLinBottomSt);
        }
        // Only a break reaches here, with id still set to the lookup that failed. Checks stop at
        // the first gap, so if both plansTv and searchBtn were absent, only plansTv would be
        // named. getResourceName returns the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
