// Stand-in for the Hyphenate customer-service UI kit's chat screen
// (com.hyphenate.helpdesk.easeui.ui.BaseChatActivity), an outside chat service that is not served.
// A plain screen: its title, then the text of the messages sent to the service number given in the
// extra "extra_service_im_number". It must be declared in the manifest.
package com.hyphenate.helpdesk.easeui.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;

public class BaseChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText(getTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        root.addView(title);

        String serviceNumber = getIntent().getStringExtra("extra_service_im_number");
        if (serviceNumber != null) {
            for (Message message : ChatClient.getInstance().getChat().getConversation(serviceNumber).getAllMessages()) {
                TextView line = new TextView(this);
                line.setText(message.body().getMessage());
                root.addView(line);
            }
        }
        setContentView(root);
    }
}
