// Stand-in for CountryCodePicker (com.rilixtech.widget.countrycodepicker), which no registry here
// serves: one country of the picker, its ISO code, name, dialling code (without '+') and the
// number of digits a national number has there (without the leading 0).
package com.rilixtech.widget.countrycodepicker;

public class Country {
    private final String iso;
    private final String phoneCode;
    private final String name;
    private final int minDigits;
    private final int maxDigits;

    public Country(String iso, String phoneCode, String name, int minDigits, int maxDigits) {
        this.iso = iso;
        this.phoneCode = phoneCode;
        this.name = name;
        this.minDigits = minDigits;
        this.maxDigits = maxDigits;
    }

    /** Upper-case ISO 3166 code, e.g. "EG". */
    public String getIso() {
        return iso;
    }

    /** Dialling code without '+', e.g. "20". */
    public String getPhoneCode() {
        return phoneCode;
    }

    public String getName() {
        return name;
    }

    public int getMinDigits() {
        return minDigits;
    }

    public int getMaxDigits() {
        return maxDigits;
    }

    /** Whether a national number (digits only, without the leading 0) has a valid length here. */
    public boolean isValidNationalNumber(String digits) {
        return digits != null && digits.matches("[0-9]+") && digits.length() >= minDigits && digits.length() <= maxDigits;
    }

    @Override
    public String toString() {
        return name + " (+" + phoneCode + ")";
    }
}
