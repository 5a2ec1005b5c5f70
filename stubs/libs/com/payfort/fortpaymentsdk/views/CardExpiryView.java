// Stand-in for the Payfort (Amazon Payment Services) SDK, not served here: the card expiry date
// (MM/YY) field, a plain EditText that PayfortPayButton reads and checks.
package com.payfort.fortpaymentsdk.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class CardExpiryView extends EditText {
    public CardExpiryView(Context context) {
        super(context);
        init();
    }

    public CardExpiryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setHint("MM/YY");
        setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
    }
}
