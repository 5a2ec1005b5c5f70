// Stand-in for the Payfort (Amazon Payment Services) SDK, not served here: the card security code
// (CVV) field, a plain EditText that PayfortPayButton reads and checks.
package com.payfort.fortpaymentsdk.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class CardCvvView extends EditText {
    public CardCvvView(Context context) {
        super(context);
        init();
    }

    public CardCvvView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setHint("CVV");
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
    }
}
