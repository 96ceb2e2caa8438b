// Stand-in for the Alipay wrapper (com.aositeluoke.alipay), a billing service that is not served.
// No payment is made: start() sends the handler what == 1 with a result map that says the user
// cancelled ("resultStatus" = "6001"), so the app takes its failed path.
package com.aositeluoke.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

public class AlipayThread {

    private final Handler handler;
    private final String orderInfo;

    public AlipayThread(Activity activity, Handler handler, String orderInfo) {
        this.handler = handler;
        this.orderInfo = orderInfo;
    }

    public void start() {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        Message msg = Message.obtain(handler, 1, result);
        handler.sendMessage(msg);
    }
}
