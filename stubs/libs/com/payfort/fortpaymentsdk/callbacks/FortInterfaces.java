// Stand-in for the Payfort (Amazon Payment Services) SDK, not served here: the callback of
// FortSdk.registerCallback.
package com.payfort.fortpaymentsdk.callbacks;

import java.util.Map;

public interface FortInterfaces {
    interface OnTnxProcessed {
        void onCancel(Map<String, Object> requestParamsMap, Map<String, Object> responseMap);

        void onSuccess(Map<String, Object> requestParamsMap, Map<String, Object> fortResponseMap);

        void onFailure(Map<String, Object> requestParamsMap, Map<String, Object> fortResponseMap);
    }
}
