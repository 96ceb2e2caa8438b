/*
 * Checks how CallBack turns a Retrofit response or failure into success or fail. Each test feeds
 * onResponse or onFailure directly, with a null Call, and reads the text the anonymous callback
 * records.
 */
package com.library.http;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** The envelope: code 200 gives success(data), any other code or a failure gives fail(code, message). */
public class CallBackTest {
    /**
     * Holds the text written by whichever callback method ran last.
     */
    private String got;

    private final CallBack<String> callBack = new CallBack<String>() {
        @Override
        public void success(String data) {
            got = "success " + data;
        }

        @Override
        public void fail(int code, String msg) {
            got = "fail " + code + " " + msg;
        }
    };

    /**
     * Builds the JSON envelope by hand, so each test chooses its code, message and data.
     */
    private static JsonResult<String> result(int code, String message, String data) {
        JsonResult<String> result = new JsonResult<>();
        result.code = code;
        result.message = message;
        result.data = data;
        return result;
    }

    @Test
    public void code200GivesSuccess() {
        callBack.onResponse(null, Response.success(result(200, "ok", "x")));
        assertEquals("success x", got);
    }

    @Test
    public void otherCodeGivesFail() {
        callBack.onResponse(null, Response.success(result(401, "login", null)));
        // A 401 in the envelope counts as failure even though the HTTP call succeeded, and the
        // envelope's message is passed on.
        assertEquals("fail 401 login", got);
    }

    @Test
    public void httpErrorAndNetworkFailureGiveFail() {
        callBack.onResponse(null, Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), "")));
        // Retrofit's Response.error carries the message "Response.error()", so fail gets the HTTP
        // status and that raw message.
        assertEquals("fail 500 Response.error()", got);
        callBack.onFailure(null, new IOException("refused"));
        // A network exception gives code -1 and the exception's own message.
        assertEquals("fail -1 refused", got);
    }
}
