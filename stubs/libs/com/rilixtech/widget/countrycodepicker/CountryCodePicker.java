// Stand-in for CountryCodePicker (com.rilixtech.widget.countrycodepicker), which no registry here
// serves: shows the selected country's dialling code ("+20 EG", Egypt by default); a tap opens a
// list of a few countries to pick from, and the listener hears of the pick. isValid checks the
// number in the registered TextView against the selected country's number length.
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CountryCodePicker extends TextView {
    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    /**
     * Only these fifteen countries are offered, as plain text without flags. The library's picker
     * lists the countries of the world.
     */
    private static final List<Country> COUNTRIES = Collections.unmodifiableList(Arrays.asList(
            new Country("DZ", "213", "Algeria", 9, 9),
            new Country("BH", "973", "Bahrain", 8, 8),
            new Country("EG", "20", "Egypt", 10, 10),
            new Country("IQ", "964", "Iraq", 10, 10),
            new Country("JO", "962", "Jordan", 8, 9),
            new Country("KW", "965", "Kuwait", 8, 8),
            new Country("LB", "961", "Lebanon", 7, 8),
            new Country("LY", "218", "Libya", 9, 9),
            new Country("MA", "212", "Morocco", 9, 9),
            new Country("OM", "968", "Oman", 8, 8),
            new Country("QA", "974", "Qatar", 8, 8),
            new Country("SA", "966", "Saudi Arabia", 8, 9),
            new Country("SD", "249", "Sudan", 9, 9),
            new Country("TN", "216", "Tunisia", 8, 8),
            new Country("AE", "971", "United Arab Emirates", 8, 9)));

    private Country selectedCountry;
    private TextView phoneNumberView;
    private OnCountryChangeListener onCountryChangeListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setFocusable(true);
        setOnClickListener(v -> showPicker());
        showCountry(findByIso("EG"));
    }

    /** The countries this picker offers, sorted by name. */
    public static List<Country> getCountries() {
        return COUNTRIES;
    }

    private static Country findByIso(String iso) {
        for (Country country : COUNTRIES) if (country.getIso().equalsIgnoreCase(iso)) return country;
        return null;
    }

    private static Country findByPhoneCode(String phoneCode) {
        for (Country country : COUNTRIES) if (country.getPhoneCode().equals(phoneCode)) return country;
        return null;
    }

    private void showPicker() {
        String[] names = new String[COUNTRIES.size()];
        for (int i = 0; i < names.length; i++) names[i] = COUNTRIES.get(i).toString();
        new AlertDialog.Builder(getContext())
                .setItems(names, (dialog, which) -> setSelectedCountry(COUNTRIES.get(which)))
                .show();
    }

    private void showCountry(Country country) {
        selectedCountry = country;
        setText("+" + country.getPhoneCode() + " " + country.getIso());
    }

    /** Selects the country and tells the listener. */
    public void setSelectedCountry(Country country) {
        if (country == null) return;
        showCountry(country);
        if (onCountryChangeListener != null) onCountryChangeListener.onCountrySelected(country);
    }

    public Country getSelectedCountry() {
        return selectedCountry;
    }

    /** Selects the country with this ISO code, e.g. "SA"; unknown codes change nothing. */
    public void setCountryForNameCode(String iso) {
        if (iso != null) setSelectedCountry(findByIso(iso));
    }

    /** Selects the country with this dialling code, e.g. 966; unknown codes change nothing. */
    public void setCountryForPhoneCode(int phoneCode) {
        setSelectedCountry(findByPhoneCode(String.valueOf(phoneCode)));
    }

    /** The dialling code without '+', e.g. "20". */
    public String getSelectedCountryCode() {
        return selectedCountry.getPhoneCode();
    }

    public String getSelectedCountryCodeWithPlus() {
        return "+" + selectedCountry.getPhoneCode();
    }

    public String getSelectedCountryNameCode() {
        return selectedCountry.getIso();
    }

    public String getSelectedCountryName() {
        return selectedCountry.getName();
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        onCountryChangeListener = listener;
    }

    /** The TextView whose number isValid and getFullNumber read. */
    public void registerPhoneNumberTextView(TextView textView) {
        phoneNumberView = textView;
    }

    public TextView getRegisteredPhoneNumberTextView() {
        return phoneNumberView;
    }

    /**
     * The registered number as national digits: spaces, dashes, dots and brackets dropped, then one
     * leading 0 (the national prefix); null if there is no number or it holds anything else.
     */
    private String nationalDigits() {
        if (phoneNumberView == null || phoneNumberView.getText() == null) return null;
        String digits = phoneNumberView.getText().toString().replaceAll("[\\s\\-.()]", "");
        if (!digits.matches("[0-9]+")) return null;
        return digits.startsWith("0") ? digits.substring(1) : digits;
    }

    /** Whether the registered number has the right number of digits for the selected country. */
    public boolean isValid() {
        // Only the count of digits is checked, against the country's lengths in COUNTRIES. The
        // library validates the number with libphonenumber, which also checks what the number
        // begins with.
        return selectedCountry.isValidNationalNumber(nationalDigits());
    }

    /** Dialling code and national number, e.g. "201012345678"; just the code if there is no number. */
    public String getFullNumber() {
        String digits = nationalDigits();
        return selectedCountry.getPhoneCode() + (digits == null ? "" : digits);
    }

    public String getFullNumberWithPlus() {
        return "+" + getFullNumber();
    }
}
