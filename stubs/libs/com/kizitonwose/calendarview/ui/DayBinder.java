// Stand-in for CalendarView (com.kizitonwose.calendarview, not served here): makes a container for
// each day cell view once, then binds a day to it each time the cell is shown or changed.
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

public interface DayBinder<T extends ViewContainer> {
    T create(View view);

    void bind(T container, CalendarDay day);
}
