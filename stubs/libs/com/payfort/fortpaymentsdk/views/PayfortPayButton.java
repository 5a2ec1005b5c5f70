// Stand-in for the Payfort (Amazon Payment Services) SDK, not served here: the pay button. A click
// checks the four card fields (marking the wrong ones with an error), then calls startLoading and
// answers through the callback on the main thread; no payment can be made here, so the answer is
// onFailure saying the payment service isn't available, unless a test set FortSdk.setTestResult.
package com.payfort.fortpaymentsdk.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;

import com.payfort.fortpaymentsdk.FortSdk;
import com.payfort.fortpaymentsdk.callbacks.PayFortCallback;
import com.payfort.fortpaymentsdk.domain.model.FortRequest;
import com.payfort.fortpaymentsdk.views.model.PayComponents;

import java.time.YearMonth;
import java.util.Map;

public class PayfortPayButton extends Button {
    private FortRequest fortRequest;
    private PayComponents payComponents;
    private PayFortCallback callback;
    private boolean rememberMe;

    public PayfortPayButton(Context context) {
        super(context);
        init();
    }

    public PayfortPayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        if (getText() == null || getText().length() == 0) setText("Pay");
        setOnClickListener(view -> pay());
    }

    /** environment (test or production URL) changes nothing here: no payment service is reached. */
    public void setup(String environment, FortRequest fortRequest, PayComponents payComponents, PayFortCallback callback) {
        this.fortRequest = fortRequest;
        this.payComponents = payComponents;
        this.callback = callback;
    }

    /** Whether the card is to be remembered (sent as remember_me). */
    public void isRememberMeEnabled(boolean enabled) {
        this.rememberMe = enabled;
    }

    private void pay() {
        if (callback == null || fortRequest == null || payComponents == null) return;
        String number = digits(payComponents.getCardNumberView());
        String cvv = digits(payComponents.getCardCvvView());
        String expiry = digits(payComponents.getCardExpiryView());
        String holder = text(payComponents.getCardHolderNameView()).trim();
        boolean valid = check(payComponents.getCardNumberView(), luhn(number), "Invalid card number");
        valid &= check(payComponents.getCardExpiryView(), expiryValid(expiry), "Invalid expiry date (MM/YY)");
        valid &= check(payComponents.getCardCvvView(), cvv.length() == 3 || cvv.length() == 4, "Invalid CVV");
        valid &= check(payComponents.getCardHolderNameView(), !holder.isEmpty(), "Enter the card holder name");
        if (!valid) return;

        callback.startLoading();
        // The real button sends the card and the request to the payment service and passes on its
        // reply. Here nothing leaves the device: the response is built from the request, the test
        // outcome and the entered fields. A CANCEL outcome reaches onFailure, since
        // PayFortCallback has no onCancel.
        Map<String, Object> request = FortSdk.copy(fortRequest.getRequestMap());
        FortSdk.TestResult result = FortSdk.getTestResult();
        Map<String, Object> response = FortSdk.response(request, result);
        response.put("card_number", number.substring(0, 6) + "******" + number.substring(number.length() - 4));
        response.put("expiry_date", expiry.substring(2, 4) + expiry.substring(0, 2));
        response.put("card_holder_name", holder);
        response.put("remember_me", rememberMe ? "YES" : "NO");
        PayFortCallback target = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (result == FortSdk.TestResult.SUCCESS) target.onSuccess(request, response);
            else target.onFailure(request, response);
        });
    }

    private static String text(EditText field) {
        return field == null || field.getText() == null ? "" : field.getText().toString();
    }

    private static String digits(EditText field) {
        return text(field).replaceAll("[^0-9]", "");
    }

    private static boolean check(EditText field, boolean ok, String error) {
        if (field != null) field.setError(ok ? null : error);
        return ok;
    }

    private static boolean luhn(String number) {
        if (number.length() < 12 || number.length() > 19) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** MMYY, not before this month. */
    private static boolean expiryValid(String expiry) {
        if (expiry.length() != 4) return false;
        int month = Integer.parseInt(expiry.substring(0, 2));
        int year = 2000 + Integer.parseInt(expiry.substring(2, 4));
        return month >= 1 && month <= 12 && !YearMonth.of(year, month).isBefore(YearMonth.now());
    }
}
