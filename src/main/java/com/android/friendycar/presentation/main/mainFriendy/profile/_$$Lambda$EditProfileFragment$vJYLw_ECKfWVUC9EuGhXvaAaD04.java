/*
 * Wraps a single comparison of CountrySearchModel values as a shared Comparator. compare casts
 * both arguments and passes them to a static method on EditProfileFragment, so the ordering rule
 * lives there. The other methods give the Comparator default behaviours by forwarding to
 * Comparator$_CC helpers. The overloads that take java.util.function types first convert their
 * argument with a wrapper's convert method and then reuse the matching j$ overload.
 */
package com.android.friendycar.presentation.main.mainFriendy.profile;

import com.android.friendycar.data_layer.datamodel.CountrySearchModel;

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

public final class _$$Lambda$EditProfileFragment$vJYLw_ECKfWVUC9EuGhXvaAaD04 implements Comparator {
    /**
     * The comparator holds no state, so this one instance serves every caller, and the private
     * constructor stops any others from being made.
     */
    public static final _$$Lambda$EditProfileFragment$vJYLw_ECKfWVUC9EuGhXvaAaD04 INSTANCE = new _$$Lambda$EditProfileFragment$vJYLw_ECKfWVUC9EuGhXvaAaD04();

    private _$$Lambda$EditProfileFragment$vJYLw_ECKfWVUC9EuGhXvaAaD04() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The casts throw ClassCastException if either argument is not a CountrySearchModel, while
        // a null argument passes the cast unchanged.
        return EditProfileFragment._lambda$vJYLw_ECKfWVUC9EuGhXvaAaD04((CountrySearchModel) obj, (CountrySearchModel) obj2);
    }

    @Override
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    public Comparator thenComparing(Function keyExtractor) {
        return Comparator$_CC.$default$thenComparing(this, keyExtractor);
    }

    public Comparator thenComparing(Function keyExtractor, Comparator keyComparator) {
        return Comparator$_CC.$default$thenComparing(this, keyExtractor, keyComparator);
    }

    @Override
    public Comparator thenComparing(Comparator other) {
        return Comparator$_CC.$default$thenComparing(this, other);
    }

    @Override
    public Comparator thenComparing(java.util.function.Function keyExtractor) {
        // The platform Function is converted to the j$ Function so the call goes to the overload
        // above, which keeps one path into Comparator$_CC.
        return thenComparing($r8$wrapper$java$util$function$Function$_V_WRP.convert(keyExtractor));
    }

    @Override
    public Comparator thenComparing(java.util.function.Function keyExtractor, Comparator keyComparator) {
        // This overload takes the same conversion route as the one above, and keyComparator is
        // passed through unchanged.
        return thenComparing($r8$wrapper$java$util$function$Function$_V_WRP.convert(keyExtractor), keyComparator);
    }

    public Comparator thenComparingDouble(ToDoubleFunction keyExtractor) {
        return Comparator$_CC.$default$thenComparingDouble(this, keyExtractor);
    }

    @Override
    public Comparator thenComparingDouble(java.util.function.ToDoubleFunction keyExtractor) {
        // The double, int and long variants each convert the platform function to its j$ type and
        // then call their own j$ overload.
        return thenComparingDouble($r8$wrapper$java$util$function$ToDoubleFunction$_V_WRP.convert(keyExtractor));
    }

    public Comparator thenComparingInt(ToIntFunction keyExtractor) {
        return Comparator$_CC.$default$thenComparingInt(this, keyExtractor);
    }

    @Override
    public Comparator thenComparingInt(java.util.function.ToIntFunction keyExtractor) {
        return thenComparingInt($r8$wrapper$java$util$function$ToIntFunction$_V_WRP.convert(keyExtractor));
    }

    public Comparator thenComparingLong(ToLongFunction keyExtractor) {
        return Comparator$_CC.$default$thenComparingLong(this, keyExtractor);
    }

    @Override
    public Comparator thenComparingLong(java.util.function.ToLongFunction keyExtractor) {
        return thenComparingLong($r8$wrapper$java$util$function$ToLongFunction$_V_WRP.convert(keyExtractor));
    }
}
