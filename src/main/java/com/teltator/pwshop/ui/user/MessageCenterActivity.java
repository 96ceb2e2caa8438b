/*
 * Message hub with one row for system messages and one for the customer-service chat. The system
 * row's unread badge first comes from the "count" extra and is then overwritten by the
 * messageCentre response, which also supplies the time and HTML preview. The chat row's badge,
 * last message and time are read again from HXKFChatUtil on every onResume. Tapping the system row
 * clears the badge and opens SystemMessageActivity; tapping the chat row starts a chat session.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.http.CallBack;
import com.library.http.JsonUtil;
import com.library.utils.DateUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.user.dto.MessageCenterDto;
import com.teltator.pwshop.ui.user.dto.MessageDto;
import com.teltator.pwshop.utils.HXKFChatUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseActivity {

    @BindView(R.id.system_time)
    TextView systemTime;
    @BindView(R.id.tv_system)
    TextView tvSystem;
    @BindView(R.id.system_unread_count)
    TextView systemUnreadCount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_unread_count)
    TextView tvUnreadCount;
    /**
     * Set in onGetBundle, which stores 0 when the extra is missing, and read by init to show or
     * hide the badge before the server answers.
     */
    private Integer count;

    private static final String EXTAR_KEY_COUNT = "count";
    /**
     * Serialised to JSON and handed to SystemMessageActivity under the "firstPage" key.
     */
    private List<MessageDto> messageDtos = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        count = bundle.getInt(EXTAR_KEY_COUNT, 0);
    }

    @Override
    protected void init(Bundle bundle) {
        setTitle(getString(R.string.message_center));
        if (count != 0){
            systemUnreadCount.setVisibility(View.VISIBLE);
            systemUnreadCount.setText(count + "");
        }else {
            systemUnreadCount.setVisibility(View.GONE);
        }
        loadFirstPage();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs after init and again on each return to this screen, for example back from the chat,
        // so the chat row shows current values.
        int unReadMsgCount = HXKFChatUtil.getUnreadMsgCount();
        if(unReadMsgCount > 0){
            tvUnreadCount.setText(unReadMsgCount + "");
            tvUnreadCount.setVisibility(View.VISIBLE);
        }else {
            tvUnreadCount.setVisibility(View.GONE);
        }

        tvContent.setText(HXKFChatUtil.getLastMessage());
        tvTime.setText(HXKFChatUtil.getLastMessageTime());
    }

    @OnClick({R.id.ll_message_service, R.id.ll_customer_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_message_service:
                Bundle bundle = new Bundle();
                // The list is passed as a JSON string because a Bundle cannot hold the list of
                // DTOs directly.
                bundle.putString("firstPage",JsonUtil.toJson(messageDtos));
                // The badge is hidden locally; because loadFirstPage runs only from init, the
                // server count is not fetched again while this activity lives.
                count = 0;
                systemUnreadCount.setVisibility(View.GONE);
                startActivity(bundle,SystemMessageActivity.class);
                break;
            case R.id.ll_customer_service:
                HXKFChatUtil.startSession(mContext, null);
                break;
        }
    }

    private void loadFirstPage() {
        showLoading();
        Api.USER_API.messageCentre()
                .enqueue(new CallBack<MessageCenterDto>() {
                    @Override
                    public void success(MessageCenterDto dto) {
                        dismissLoading();
                        systemTime.setText(DateUtil.getTimestampString(dto.messageTime));
                        // A null content shows empty text instead of passing null to
                        // Html.fromHtml.
                        if (dto.content != null)
                            tvSystem.setText(Html.fromHtml(dto.content));
                        else
                            tvSystem.setText("");
                        // The server's count replaces the value shown from the extra; for example,
                        // an extra of 3 and a response count of 0 hide the badge.
                        if(dto.count != 0){
                            systemUnreadCount.setVisibility(View.VISIBLE);
                            systemUnreadCount.setText(dto.count + "");
                        }else {
                            systemUnreadCount.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void fail(int code, String msg) {
                        dismissLoading();
                        // The status code, message and LoginActivity class all go to
                        // BaseActivity's showToast.
                        showToast(code, msg, LoginActivity.class);
                    }
                });
    }

}
