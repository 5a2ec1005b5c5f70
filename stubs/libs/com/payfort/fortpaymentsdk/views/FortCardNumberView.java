// Stand-in for the Payfort (Amazon Payment Services) SDK, not served here: the card number field, a
// plain EditText that PayfortPayButton reads and checks.
package com.payfort.fortpaymentsdk.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class FortCardNumberView extends EditText {
    public FortCardNumberView(Context context) {
        super(context);
        init();
    }

    public FortCardNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setHint("Card number");
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
    }
}
