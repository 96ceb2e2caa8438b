// Stand-in for the Alipay wrapper (com.aositeluoke.alipay), a billing service that is not served:
// reads the result map of a payment ("resultStatus", "result", "memo"; "9000" = paid).
package com.aositeluoke.alipay;

import java.util.Map;

public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
