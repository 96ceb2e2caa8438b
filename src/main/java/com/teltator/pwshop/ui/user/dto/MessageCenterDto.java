/*
 * Carries a message count together with one message time and content.
 */
package com.teltator.pwshop.ui.user.dto;

public class MessageCenterDto {


    public int count;
    public String messageTime;
    public String content;
}
