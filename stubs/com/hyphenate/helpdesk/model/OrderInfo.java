// Stand-in for the Hyphenate customer-service SDK (com.hyphenate.helpdesk.model), an outside chat
// service that is not served: the goods/order card sent with a chat message.
package com.hyphenate.helpdesk.model;

public class OrderInfo {

    private String title;
    private String price;
    private String desc;
    private String imageUrl;
    private String itemUrl;

    public OrderInfo title(String title) {
        this.title = title;
        return this;
    }

    public OrderInfo price(String price) {
        this.price = price;
        return this;
    }

    public OrderInfo desc(String desc) {
        this.desc = desc;
        return this;
    }

    public OrderInfo imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public OrderInfo itemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
