package com.teltator.pwshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.library.http.CallBack;
import com.library.http.JsonResult;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.ui.auths.dto.LoginDto;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import retrofit2.Call;
import shopserver.ShopServer;

/** Drives the app under Robolectric the way a person would, against the shop server in stubs/ on this machine. */
public final class AppRun {
    private AppRun() {
    }

    /**
     * Starts the shop server in this JVM (once) on the port of the app's setting server_host, with its seed data; and
     * lets ButterKnife take clicks again (its debounce flag is static, and a test may end before the looper resets it).
     */
    public static void server() {
        ShopServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_host)).getPort());
        ShopServer.reset();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs in as the seeded user +86 13800000000 (password and payment password 123456) the way LoginActivity
     * does: AuthApi.login, then AppApplaction.login with the server's answer.
     */
    public static LoginDto login() {
        LoginDto login = call(Api.AUTH_API.login("+86", "13800000000", "123456", null));
        AppApplaction.login(login);
        return login;
    }

    /** Sends one of the app's own server calls, waits for its answer and returns its data; a refusal fails the test. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Call<JsonResult<T>> request) {
        final Object[] answer = new Object[2];
        request.enqueue(new CallBack<T>() {
            @Override
            public void success(T data) {
                answer[0] = data;
                answer[1] = true;
            }

            @Override
            public void fail(int code, String msg) {
                answer[1] = code + " " + msg;
            }
        });
        if (!waitFor(() -> answer[1] != null)) {
            throw new AssertionError("the server did not answer");
        }
        if (answer[1] != Boolean.TRUE) {
            throw new AssertionError("refused: " + answer[1]);
        }
        return (T) answer[0];
    }

    /** Types the text into the screen's field. */
    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The text of the screen's view. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The first view under root whose text is exactly this one, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view as a person would, then lets the main looper run what the tap posted. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the middle of the view with a finger (down, then up) through its window, as a person does. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the view's content down from its top with a finger, past a refresh header, and lets go. */
    public static void pull(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + 10;
        float slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop() + 10;
        float far = y + slop + 400 * view.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, y + slop, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, x, far, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, far, 0));
    }

    /** Runs the main looper until the condition holds (the server has answered), at most 10 s. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    /** Lets the main looper run for a while, so that answers to calls already sent arrive. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts an activity as its caller's Intent asks, through create, start and resume. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that the given one started last, launched; null when it started none. */
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : launch(intent);
    }

    /** The texts that a person sees under the view, in order, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append(text.toString().trim()).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
