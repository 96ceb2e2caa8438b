// Stand-in for the Alipay wrapper (com.aositeluoke.alipay), a billing service that is not served.
// No payment is made: start() sends the handler what == 1 with a result map that says the user
// cancelled ("resultStatus" = "6001"), so the app takes its failed path. Only a test may make it
// answer otherwise, with its own call to setTestResultStatus (e.g. "9000" = paid; null = back to
// cancelled).
package com.aositeluoke.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

public class AlipayThread {

    private static String testResultStatus;

    private final Handler handler;
    private final String orderInfo;

    public AlipayThread(Activity activity, Handler handler, String orderInfo) {
        this.handler = handler;
        this.orderInfo = orderInfo;
    }

    /** Test hook: the resultStatus the next payments report; null restores "6001" (cancelled). */
    public static void setTestResultStatus(String resultStatus) {
        testResultStatus = resultStatus;
    }

    public void start() {
        Map<String, String> result = new HashMap<>();
        String status = testResultStatus != null ? testResultStatus : "6001";
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "用户中途取消");
        Message msg = Message.obtain(handler, 1, result);
        handler.sendMessage(msg);
    }
}
