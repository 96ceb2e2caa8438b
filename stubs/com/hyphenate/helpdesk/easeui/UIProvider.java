// Stand-in for the Hyphenate customer-service UI kit (com.hyphenate.helpdesk.easeui.UIProvider),
// an outside chat service that is not served: init does nothing; the profile provider is kept.
package com.hyphenate.helpdesk.easeui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.Message;

public class UIProvider {

    public interface UserProfileProvider {
        void setNickAndAvatar(Context context, Message message, ImageView userAvatarView, TextView usernickView);
    }

    private static UIProvider instance;
    private UserProfileProvider userProfileProvider;

    public static synchronized UIProvider getInstance() {
        if (instance == null) {
            instance = new UIProvider();
        }
        return instance;
    }

    public void init(Context context) {
    }

    public void setUserProfileProvider(UserProfileProvider provider) {
        userProfileProvider = provider;
    }
}
