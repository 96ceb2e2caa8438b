// Stand-in for the Hyphenate customer-service SDK (com.hyphenate.helpdesk), an outside chat
// service that is not served: the result callback of account calls.
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
