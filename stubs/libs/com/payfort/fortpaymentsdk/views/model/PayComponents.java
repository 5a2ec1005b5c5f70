// Stand-in for the Payfort (Amazon Payment Services) SDK, not served here: the four card fields
// that a PayfortPayButton reads.
package com.payfort.fortpaymentsdk.views.model;

import com.payfort.fortpaymentsdk.views.CardCvvView;
import com.payfort.fortpaymentsdk.views.CardExpiryView;
import com.payfort.fortpaymentsdk.views.CardHolderNameView;
import com.payfort.fortpaymentsdk.views.FortCardNumberView;

public class PayComponents {
    private final FortCardNumberView cardNumberView;
    private final CardCvvView cardCvvView;
    private final CardExpiryView cardExpiryView;
    private final CardHolderNameView cardHolderNameView;

    public PayComponents(FortCardNumberView cardNumberView, CardCvvView cardCvvView,
                         CardExpiryView cardExpiryView, CardHolderNameView cardHolderNameView) {
        this.cardNumberView = cardNumberView;
        this.cardCvvView = cardCvvView;
        this.cardExpiryView = cardExpiryView;
        this.cardHolderNameView = cardHolderNameView;
    }

    public FortCardNumberView getCardNumberView() {
        return cardNumberView;
    }

    public CardCvvView getCardCvvView() {
        return cardCvvView;
    }

    public CardExpiryView getCardExpiryView() {
        return cardExpiryView;
    }

    public CardHolderNameView getCardHolderNameView() {
        return cardHolderNameView;
    }
}
