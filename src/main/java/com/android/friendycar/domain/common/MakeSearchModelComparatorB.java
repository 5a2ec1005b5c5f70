/*
 * Provides a single stateless Comparator for MakeSearchModel values. It differs from the other
 * MakeSearchModel comparator only in which RxCreateModelKt static method compare calls. Both
 * arguments are cast and handed to that method, and its int result comes back untouched. Chaining
 * methods delegate to Comparator$_CC with this instance as the base. Their java.util.function
 * overloads first wrap the argument into the matching j$ type and then call the j$ overload.
 */
package com.android.friendycar.domain.common;

import com.android.friendycar.data_layer.datamodel.MakeSearchModel;

import j$.$r8$wrapper$java$util$function$Function$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToDoubleFunction$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToIntFunction$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToLongFunction$_V_WRP;
import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

// Orders MakeSearchModel items using a comparison defined in RxCreateModelKt.
public final /* synthetic */ class MakeSearchModelComparatorB implements Comparator {
    /**
     * Shared instance. No other state exists, so reusing it across sorts changes nothing between
     * calls.
     */
    public static final /* synthetic */ MakeSearchModelComparatorB INSTANCE = new MakeSearchModelComparatorB();

    /**
     * Keeps construction private; outside code reaches the comparator only through INSTANCE.
     */
    private /* synthetic */ MakeSearchModelComparatorB() {
    }

    /**
     * Both arguments are cast before the call, so a wrong element type fails with
     * ClassCastException rather than reaching RxCreateModelKt.
     */
    @Override
    public final /* synthetic */ int compare(Object obj, Object obj2) {
        return RxCreateModelKt._lambda$STrFwPvyZokQPkNHF3ozHtap37s((MakeSearchModel) obj, (MakeSearchModel) obj2);
    }

    /**
     * The returned ordering comes from the Comparator$_CC helper, with this comparator passed as
     * the one to invert.
     */
    @Override
    public /* synthetic */ Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    /**
     * This comparator stays primary. Under the Comparator contract, the argument breaks only ties
     * where compare returns 0.
     */
    @Override
    public /* synthetic */ Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    /**
     * These are j$ key-extractor forms. They are the targets the java.util.function overloads
     * further down reach after conversion.
     */
    public /* synthetic */ Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    public /* synthetic */ Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    /**
     * Wrapping the platform Function selects the j$ overload. An unconverted argument would pick
     * this method again and recurse without end.
     */
    @Override
    public /* synthetic */ Comparator thenComparing(java.util.function.Function function) {
        return thenComparing($r8$wrapper$java$util$function$Function$_V_WRP.convert(function));
    }

    /**
     * The two-argument form converts only the key extractor. The comparator for the keys is
     * forwarded unchanged.
     */
    @Override
    public /* synthetic */ Comparator thenComparing(java.util.function.Function function, Comparator comparator) {
        return thenComparing($r8$wrapper$java$util$function$Function$_V_WRP.convert(function), comparator);
    }

    /**
     * Each primitive-key pair works alike. The j$ version calls Comparator$_CC, and the platform
     * version converts with its wrapper and calls the j$ version.
     */
    public /* synthetic */ Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator$_CC.$default$thenComparingDouble(this, toDoubleFunction);
    }

    @Override
    public /* synthetic */ Comparator thenComparingDouble(java.util.function.ToDoubleFunction toDoubleFunction) {
        return thenComparingDouble($r8$wrapper$java$util$function$ToDoubleFunction$_V_WRP.convert(toDoubleFunction));
    }

    public /* synthetic */ Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator$_CC.$default$thenComparingInt(this, toIntFunction);
    }

    @Override
    public /* synthetic */ Comparator thenComparingInt(java.util.function.ToIntFunction toIntFunction) {
        return thenComparingInt($r8$wrapper$java$util$function$ToIntFunction$_V_WRP.convert(toIntFunction));
    }

    public /* synthetic */ Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator$_CC.$default$thenComparingLong(this, toLongFunction);
    }

    /**
     * The last pair repeats the pattern for long keys, ending in Comparator$_CC through the j$
     * overload above.
     */
    @Override
    public /* synthetic */ Comparator thenComparingLong(java.util.function.ToLongFunction toLongFunction) {
        return thenComparingLong($r8$wrapper$java$util$function$ToLongFunction$_V_WRP.convert(toLongFunction));
    }
}
