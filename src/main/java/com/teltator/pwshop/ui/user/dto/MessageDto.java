/*
 * One message; isRead is an int flag, not a boolean.
 */
package com.teltator.pwshop.ui.user.dto;

public class MessageDto {
    public String title;
    public String createTime;
    public String image;
    public String content;
    public int isRead;
}
