// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat.Conversation), an outside chat service
// that is not served: the messages of one service number, kept in memory. The stand-in has no
// agent, so nothing arrives and nothing is unread.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class Conversation {

    private final List<Message> messages = new ArrayList<>();
    private int unread;

    void add(Message message) {
        messages.add(message);
    }

    public List<Message> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public int getUnreadMsgCount() {
        return unread;
    }

    public void markAllMessagesAsRead() {
        unread = 0;
    }

    public Message getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public Message latestMessage() {
        return getLastMessage();
    }
}
