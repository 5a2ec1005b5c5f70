/*
 * Holds the welcome screen's inflated layout, whose ConstraintLayout root is the only view it
 * keeps. Both inflate overloads end in bind, which rejects a null view and then casts it.
 */
package com.android.friendycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.friendycar.R;

import java.util.Objects;

public final class ActivityWelcomeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout root itself instead of the parent, while
        // parent still supplies layout params. A true attachToParent needs a non-null parent, or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // A view that is not a ConstraintLayout throws ClassCastException here.
        return new ActivityWelcomeBinding((ConstraintLayout) rootView);
    }

}
