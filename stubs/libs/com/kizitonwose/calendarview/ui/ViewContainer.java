// Stand-in for CalendarView (com.kizitonwose.calendarview, not served here): holds the view of one
// day cell; apps subclass it to keep their child views.
package com.kizitonwose.calendarview.ui;

import android.view.View;

public class ViewContainer {
    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
