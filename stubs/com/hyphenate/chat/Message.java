// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat.Message), an outside chat service that
// is not served: a text message to a service number, with an optional goods/order card.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.model.OrderInfo;

public class Message {

    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE
    }

    private final Type type;
    private final String to;
    private final EMTextMessageBody body;
    private final long msgTime;
    private OrderInfo orderInfo;

    private Message(Type type, String to, EMTextMessageBody body) {
        this.type = type;
        this.to = to;
        this.body = body;
        this.msgTime = System.currentTimeMillis();
    }

    public static Message createTxtSendMessage(String content, String toChatUsername) {
        return new Message(Type.TXT, toChatUsername, new EMTextMessageBody(content));
    }

    public void addContent(OrderInfo content) {
        orderInfo = content;
    }

    public OrderInfo getContent() {
        return orderInfo;
    }

    public Type getType() {
        return type;
    }

    public String getTo() {
        return to;
    }

    public EMTextMessageBody body() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }
}
