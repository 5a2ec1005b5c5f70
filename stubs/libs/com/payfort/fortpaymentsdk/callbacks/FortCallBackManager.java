// Stand-in for the Payfort (Amazon Payment Services) SDK, not served here: keeps the payments that
// FortSdk.registerCallback started and answers them once (see FortSdk).
package com.payfort.fortpaymentsdk.callbacks;

import android.content.Intent;

public interface FortCallBackManager {
    /** Answers the payment started with this request code, if one is open: a cancelled result as onCancel. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static FortCallBackManager create() {
            return new FortCallBackManagerImpl();
        }
    }
}
