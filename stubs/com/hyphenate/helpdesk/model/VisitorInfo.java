// Stand-in for the Hyphenate customer-service SDK (com.hyphenate.helpdesk.model), an outside chat
// service that is not served: the visitor's name, passed to the chat screen as an Intent extra.
package com.hyphenate.helpdesk.model;

import java.io.Serializable;

public class VisitorInfo implements Serializable {

    private String name;
    private String nickName;

    public VisitorInfo name(String name) {
        this.name = name;
        return this;
    }

    public VisitorInfo nickName(String nickName) {
        this.nickName = nickName;
        return this;
    }
}
