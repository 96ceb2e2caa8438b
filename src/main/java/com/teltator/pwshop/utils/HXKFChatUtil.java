package com.teltator.pwshop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.easeui.ui.BaseChatActivity;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.OrderInfo;
import com.library.utils.DateUtil;
import com.library.utils.LogUtil;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.ui.auths.dto.LoginDto;

public class HXKFChatUtil {
    private static final String TAG = HXKFChatUtil.class.getSimpleName();

    //注册环信账号
    public static void registered(final String username, final String pwd) {
        if (StringUtil.isEmpty(username)) return;
        // Both outcomes go on to login, so a login is attempted even when the account could not be
        // created.
        ChatClient.getInstance().createAccount(username, pwd, new Callback() {
            @Override
            public void onSuccess() {
                LogUtil.e(TAG, "环信账号注册成功");
                login(username, pwd);
            }

            @Override
            public void onError(int i, String s) {
                LogUtil.e(TAG, "环信账号注册失败 : " + s);
                login(username, pwd);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    public static void login(String username, String pwd) {
        LogUtil.e(TAG, "userName = " + username);
        if (StringUtil.isEmpty(username)) return;
        // Returns early when the SDK reports an earlier login, so repeated calls don't log in
        // again.
        if (isLogin()) return;
        ChatClient.getInstance().login(username, pwd, new Callback() {
            @Override
            public void onSuccess() {
                LogUtil.e(TAG, "登录成功");
            }

            @Override
            public void onError(int i, String s) {
                LogUtil.e(TAG, "登录失败 : " + s);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    public static void logout() {
        // Nothing is sent when no login is recorded.
        if (!isLogin()) return;
        ChatClient.getInstance().logout(false, new Callback() {
            @Override
            public void onSuccess() {
                LogUtil.e(TAG, "退出登录成功");
            }

            @Override
            public void onError(int i, String s) {
                LogUtil.e(TAG, "退出登录失败 : " + s);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    public static boolean isLogin() {
        if (ChatClient.getInstance().isLoggedInBefore()) {
            return true;
        }
        return false;
    }

    /**
     * Opens the support chat only when logged in. Otherwise it starts a login with the stored
     * account and asks the user to try again, without opening the chat.
     */
    public static void startSession(Activity activity, OrderInfo message) {
        if (isLogin()) {
            if (message != null) {
                String helloText = message.getDesc();
                // The order info is sent with its description as text before the chat screen
                // opens, so it appears in the conversation. A null order sends nothing.
                com.hyphenate.chat.Message msg = com.hyphenate.chat.Message.createTxtSendMessage(helloText, "kefuchannelimid_443701");//发消息
                msg.addContent(message);
                ChatClient.getInstance().chatManager().sendMessage(msg);
            }
            // The avatar provider is set again on each session start, so it uses the avatar stored
            // at that moment.
            String user_avatar = Hawk.get("useravatar", "");
            setUserAvatar(user_avatar); //设置用户头像
            Intent intent = new Intent(activity, BaseChatActivity.class);
            intent.putExtra("extra_service_im_number", "kefuchannelimid_443701");//传递客服服务号
            // Name and nickname both come from the stored nick name, with a default text when none
            // is stored.
            intent.putExtra("extra_visitor_info", ContentFactory.createVisitorInfo(null).name(Hawk.get("nick_name", "默认名字"))
                    .nickName(Hawk.get("nick_name", "默认名字")));
            activity.startActivity(intent);
        } else {
            LoginDto login_account = Hawk.get("login_account");
            login(login_account.userIds, "YOUR_CHAT_PASSWORD");
            Toast.makeText(activity, "会话失效，请重新登录后再次尝试", Toast.LENGTH_SHORT).show();
        }
    }

    public static void setUserAvatar(String user_avatar) {
        // Replaces the global profile provider. Every message row gets this same picture, and the
        // nick text view is left unchanged.
        UIProvider.getInstance().setUserProfileProvider(new UIProvider.UserProfileProvider() {
            @Override
            public void setNickAndAvatar(Context context, com.hyphenate.chat.Message message, ImageView avatarView, TextView nickTextView) {
                GlideUtil.loadPicture(user_avatar, avatarView);
            }
        });
    }

    public static void internetListener(ChatClient.ConnectionListener connectionListener) {
        ChatClient.getInstance().addConnectionListener(connectionListener);
    }

    public static void newsListener(ChatManager.MessageListener messageListener) {
        ChatClient.getInstance().getChat().addMessageListener(messageListener);
    }

    /**
     * Any exception during the lookup is reported as 0 unread.
     */
    public static int getUnreadMsgCount() {//获取某个会话未读消息的条数
        try {
            Conversation conversation = ChatClient.getInstance().getChat().getConversation("kefuchannelimid_443701");
            return conversation.getUnreadMsgCount();
        } catch (Exception e) {

        }
        return 0;
    }

    public static void markAllMessagesAsRead() {
        Conversation conversation = ChatClient.getInstance().getChat().getConversation("kefuchannelimid_443701");
        conversation.markAllMessagesAsRead();
    }

    public static String getLastMessage() {
        String last_message = "";
        try {
            Conversation conversation = ChatClient.getInstance().getChat().getConversation("kefuchannelimid_443701");
            if (conversation.getLastMessage() != null) {
                // Image, video, location, voice and file messages map to fixed bracket labels, and
                // everything else is read as a text body. A failure in that cast or in the lookup
                // leaves the empty string.
                if (conversation.getLastMessage().getType() == Message.Type.IMAGE) {
                    last_message = "[图片]";
                } else if (conversation.getLastMessage().getType() == Message.Type.VIDEO) {
                    last_message = "[视频]";
                } else if (conversation.getLastMessage().getType() == Message.Type.LOCATION) {
                    last_message = "[位置]";
                } else if (conversation.getLastMessage().getType() == Message.Type.VOICE) {
                    last_message = "[语音]";
                } else if (conversation.getLastMessage().getType() == Message.Type.FILE) {
                    last_message = "[文件]";
                } else {
                    EMTextMessageBody textMessageBody = (EMTextMessageBody) conversation.latestMessage().body();
                    last_message = textMessageBody.getMessage();
                }
            }
        } catch (Exception e) {//这里可能getLastMessage为空

        }
        return last_message;
    }

    public static String getLastMessageTime() {
        String last_message_time = "";
        try {
            Conversation conversation = ChatClient.getInstance().getChat().getConversation("kefuchannelimid_443701");
            if (conversation.getLastMessage() != null) {
                // Stays empty when there is no last message or the lookup throws. Otherwise the
                // text comes from DateUtil.getTimeDistance on the message time.
                last_message_time = DateUtil.getTimeDistance(conversation.getLastMessage().getMsgTime());
            }
        } catch (Exception e) {

        }
        return last_message_time;
    }
}
