// Stand-in for the Hyphenate customer-service SDK (com.hyphenate.helpdesk.model), an outside chat
// service that is not served: makes the message contents (the argument, a JSON seed, is unused).
package com.hyphenate.helpdesk.model;

public class ContentFactory {

    public static OrderInfo createOrderInfo(String json) {
        return new OrderInfo();
    }

    public static VisitorInfo createVisitorInfo(String json) {
        return new VisitorInfo();
    }
}
