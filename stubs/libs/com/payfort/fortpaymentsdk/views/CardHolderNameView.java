// Stand-in for the Payfort (Amazon Payment Services) SDK, not served here: the card holder name
// field, a plain EditText that PayfortPayButton reads and checks.
package com.payfort.fortpaymentsdk.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class CardHolderNameView extends EditText {
    public CardHolderNameView(Context context) {
        super(context);
        init();
    }

    public CardHolderNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setSingleLine(true);
        setHint("Card holder name");
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
    }
}
