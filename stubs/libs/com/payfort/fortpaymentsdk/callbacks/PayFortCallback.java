// Stand-in for the Payfort (Amazon Payment Services) SDK, not served here: the callback of
// PayfortPayButton.
package com.payfort.fortpaymentsdk.callbacks;

import java.util.Map;

public interface PayFortCallback {
    void startLoading();

    void onSuccess(Map<String, Object> requestParamsMap, Map<String, Object> fortResponseMap);

    void onFailure(Map<String, Object> requestParamsMap, Map<String, Object> fortResponseMap);
}
