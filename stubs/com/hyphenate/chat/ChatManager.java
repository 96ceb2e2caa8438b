// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat.ChatManager), an outside chat service
// that is not served: sent messages are kept in their conversation, in memory.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatManager {

    public interface MessageListener {
    }

    private final Map<String, Conversation> conversations = new HashMap<>();
    private final List<MessageListener> listeners = new ArrayList<>();

    public void sendMessage(Message message) {
        getConversation(message.getTo()).add(message);
    }

    /** The conversation with this service number, made empty on first use. */
    public Conversation getConversation(String id) {
        Conversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new Conversation();
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public void addMessageListener(MessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
