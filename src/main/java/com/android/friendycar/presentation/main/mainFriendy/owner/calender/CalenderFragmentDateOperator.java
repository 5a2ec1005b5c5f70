/*
 * Singleton UnaryOperator that maps a LocalDate through a static CalenderFragment helper, so the
 * fragment can pass it wherever a j$ Function is expected.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.calender;

import j$.time.LocalDate;
import j$.util.function.Function;
import j$.util.function.Function$_CC;
import j$.util.function.UnaryOperator;

// Date operator that delegates to a lambda defined in CalenderFragment.
public final class CalenderFragmentDateOperator implements UnaryOperator {
    /**
     * The operator keeps no state, so one shared instance serves every caller.
     */
    public static final CalenderFragmentDateOperator INSTANCE = new CalenderFragmentDateOperator();

    private CalenderFragmentDateOperator() {
    }

    @Override
    public final Object apply(Object obj) {
        // The argument is cast to LocalDate; any other type raises ClassCastException.
        return CalenderFragment._lambda$IzePPA15bznDHKkrP2L0928rBQ4((LocalDate) obj);
    }

    @Override
    public Function andThen(Function function) {
        // andThen and compose fall back to the library's default composition.
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
