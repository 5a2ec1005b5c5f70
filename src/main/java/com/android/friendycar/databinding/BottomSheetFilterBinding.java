/*
 * Binds the filter bottom sheet layout to typed final fields: the root RelativeLayout, kept as
 * rootView and again as bottomSheet, and fifteen child views, including a TabLayout and a
 * ViewPager. inflate turns the layout resource into a view tree and hands its root to bind. bind
 * looks up each child by id inside a labeled block, leaves the block on the first null, and
 * reports that id by resource name in a NullPointerException. The private constructor runs only
 * after every lookup has found a view.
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
import androidx.viewpager.widget.ViewPager;

import com.android.friendycar.R;
import com.google.android.material.tabs.TabLayout;

public final class BottomSheetFilterBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomSheet;

    @NonNull
    public final TextView dateHeader;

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
    public final TextView nextBtn;

    @NonNull
    public final RelativeLayout nextSearch;

    @NonNull
    public final TextView searchBtn;

    @NonNull
    public final TabLayout tabsDate;

    @NonNull
    public final LinearLayout topLinBottomSt;

    @NonNull
    public final ViewPager viewPagerDate;

    /**
     * Reachable only through bind once all fifteen children were found, so every field refers to a
     * view inside the bound layout.
     */
    private BottomSheetFilterBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bottomSheet, @NonNull TextView dateHeader,
            @NonNull ConstraintLayout dateRel,
            @NonNull AppCompatSeekBar distanceModelRangeSeekBarView,
            @NonNull RelativeLayout distanceRl, @NonNull TextView distanceSeekbarTextView,
            @NonNull RelativeLayout distancetv, @NonNull TextView locBtn,
            @NonNull LinearLayout locationLin, @NonNull TextView loctv, @NonNull TextView nextBtn,
            @NonNull RelativeLayout nextSearch, @NonNull TextView searchBtn,
            @NonNull TabLayout tabsDate, @NonNull LinearLayout topLinBottomSt,
            @NonNull ViewPager viewPagerDate) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.dateHeader = dateHeader;
        this.dateRel = dateRel;
        this.distanceModelRangeSeekBarView = distanceModelRangeSeekBarView;
        this.distanceRl = distanceRl;
        this.distanceSeekbarTextView = distanceSeekbarTextView;
        this.distancetv = distancetv;
        this.locBtn = locBtn;
        this.locationLin = locationLin;
        this.loctv = loctv;
        this.nextBtn = nextBtn;
        this.nextSearch = nextSearch;
        this.searchBtn = searchBtn;
        this.tabsDate = tabsDate;
        this.topLinBottomSt = topLinBottomSt;
        this.viewPagerDate = viewPagerDate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is built without parent layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded: inflating with false returns the layout root itself,
        // which bind must receive, while parent still supplies layout params. A true flag then
        // attaches the root by hand and needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.bottom_sheet_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetFilterBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so the first missing view can be named.
        int id;
        missingId: {
            // The root is cast at once without a lookup, so a root of another type throws
            // ClassCastException before any child is searched. A null rootView survives this cast
            // and fails at the first findViewById.
            RelativeLayout bottomSheet = (RelativeLayout) rootView;

            id = R.id.dateHeader;
            // The typed assignment casts the result of the generic findViewById. A view with this
            // id but a different class throws ClassCastException rather than reaching the
            // missing-id report.
            TextView dateHeader = rootView.findViewById(R.id.dateHeader);
            if (dateHeader == null) {
                break missingId;
            }

            id = R.id.dateRel;
            // Lookups walk the root and its descendants and return the first match, so an id used
            // twice in the layout binds its first occurrence in the tree.
            ConstraintLayout dateRel = rootView.findViewById(R.id.dateRel);
            if (dateRel == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.distance_model_RangeSeekBarView;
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

            id = io.cordova.friendycar.R.id.nextBtn;
            TextView nextBtn = rootView.findViewById(io.cordova.friendycar.R.id.nextBtn);
            if (nextBtn == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.nextSearch;
            RelativeLayout nextSearch = rootView.findViewById(io.cordova.friendycar.R.id.nextSearch);
            if (nextSearch == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.searchBtn;
            TextView searchBtn = rootView.findViewById(io.cordova.friendycar.R.id.searchBtn);
            if (searchBtn == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.tabsDate;
            TabLayout tabsDate = rootView.findViewById(io.cordova.friendycar.R.id.tabsDate);
            if (tabsDate == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.topLinBottomSt;
            LinearLayout topLinBottomSt = rootView.findViewById(io.cordova.friendycar.R.id.topLinBottomSt);
            if (topLinBottomSt == null) {
                break missingId;
            }

            id = io.cordova.friendycar.R.id.viewPagerDate;
            ViewPager viewPagerDate = rootView.findViewById(io.cordova.friendycar.R.id.viewPagerDate);
            if (viewPagerDate == null) {
                break missingId;
            }

            // Reached only if no lookup broke out; the second cast of rootView yields the same
            // object already held in bottomSheet.
            return new BottomSheetFilterBinding((RelativeLayout) rootView, bottomSheet, dateHeader,
                    dateRel, distanceModelRangeSeekBarView, distanceRl, distanceSeekbarTextView,
                    distancetv, locBtn, locationLin, loctv, nextBtn, nextSearch, searchBtn, tabsDate,
                    topLinBottomSt, viewPagerDate);
        }
        // Only a break reaches here, and id holds the lookup that failed. Checking stops at the
        // first gap, so with both nextBtn and tabsDate absent, only nextBtn is named.
        // getResourceName gives the package:type/entry form, and the message is the fixed prefix
        // followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
