// Stand-in for the Alipay wrapper (com.aositeluoke.alipay), a billing service that is not served:
// account authorization. No authorization is made: start() sends the handler what == 1 with a
// result map that says the user cancelled ("resultStatus" = "6001"). Only a test may make it answer
// otherwise, with its own call to setTestResult (e.g. "9000" and "result_code=200&user_id=2088...";
// null status = back to cancelled).
package com.aositeluoke.alipay;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

public class AliAuthThread {

    private static String testResultStatus;
    private static String testResult;

    private final Handler handler;
    private final String authInfo;

    public AliAuthThread(Context context, Handler handler, String authInfo) {
        this.handler = handler;
        this.authInfo = authInfo;
    }

    /** Test hook: the map the next authorizations report; a null status restores "6001". */
    public static void setTestResult(String resultStatus, String result) {
        testResultStatus = resultStatus;
        testResult = result;
    }

    public void start() {
        Map<String, String> map = new HashMap<>();
        if (testResultStatus != null) {
            map.put("resultStatus", testResultStatus);
            map.put("result", testResult != null ? testResult : "");
            map.put("memo", "");
        } else {
            map.put("resultStatus", "6001");
            map.put("result", "");
            map.put("memo", "用户中途取消");
        }
        handler.sendMessage(Message.obtain(handler, 1, map));
    }
}
