// Stand-in for the Hyphenate customer-service SDK (com.hyphenate.chat.ChatClient), an outside chat
// service that is not served. init succeeds; accounts live in memory: createAccount reports success
// for a new name and an error (203, exists) for a known one, login reports success for any
// non-empty name and password and makes isLoggedInBefore true until logout. Callbacks run at once.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatClient {

    public static class Options {
        private String appkey;
        private String tenantId;

        public Options setAppkey(String appkey) {
            this.appkey = appkey;
            return this;
        }

        public Options setTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }
    }

    public interface ConnectionListener {
        void onConnected();
    }

    private static ChatClient instance;

    /**
     * Accounts exist only for the life of the process, so after each fresh start a known name can
     * be registered again, unlike on the service.
     */
    private final Map<String, String> accounts = new HashMap<>();
    private final List<ConnectionListener> connectionListeners = new ArrayList<>();
    private final ChatManager chatManager = new ChatManager();
    private String currentUser;

    public static synchronized ChatClient getInstance() {
        if (instance == null) {
            instance = new ChatClient();
        }
        return instance;
    }

    /**
     * The context, app key and tenant id are not used, and nothing is set up here.
     */
    public boolean init(Context context, Options options) {
        return true;
    }

    public void createAccount(String username, String password, Callback callback) {
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            callback.onError(205, "illegal user name or password");
        } else if (accounts.containsKey(username)) {
            callback.onError(203, "user already exist");
        } else {
            accounts.put(username, password);
            callback.onSuccess();
        }
    }

    public void login(String username, String password, Callback callback) {
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            callback.onError(205, "illegal user name or password");
            return;
        }
        currentUser = username;
        callback.onSuccess();
        for (ConnectionListener listener : new ArrayList<>(connectionListeners)) {
            listener.onConnected();
        }
    }

    /**
     * unbindToken is ignored, and connection listeners hear nothing of a logout.
     */
    public void logout(boolean unbindToken, Callback callback) {
        currentUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    public ChatManager getChat() {
        return chatManager;
    }

    public void addConnectionListener(ConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }
}
