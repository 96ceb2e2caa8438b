/*
 * Share data: a background id, an id, a code and an invite background.
 */
package com.teltator.pwshop.ui.user.dto;

public class ShareDto {
    public Long bgId;
    public String id;
    public String distcode;
    public String inviteBg;
}
