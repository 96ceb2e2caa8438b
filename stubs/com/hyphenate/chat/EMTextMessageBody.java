// Stand-in for the Hyphenate chat SDK (com.hyphenate.chat), an outside chat service that is not
// served: the body of a text message.
package com.hyphenate.chat;

public class EMTextMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
