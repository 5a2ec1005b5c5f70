// Stand-in for the Payfort (Amazon Payment Services) SDK, not served here: the parameters of a
// payment request.
package com.payfort.fortpaymentsdk.domain.model;

import java.util.HashMap;
import java.util.Map;

public class FortRequest {
    /** Whether the SDK shows its own result page (none here). */
    public boolean showResponsePage = true;

    private Map<String, Object> requestMap = new HashMap<>();

    public Map<String, Object> getRequestMap() {
        return requestMap;
    }

    public void setRequestMap(Map<String, Object> requestMap) {
        this.requestMap = requestMap;
    }

    public boolean isShowResponsePage() {
        return showResponsePage;
    }

    public void setShowResponsePage(boolean showResponsePage) {
        this.showResponsePage = showResponsePage;
    }
}
