/*
 * Plain holder tying an int icon and a display name to the ShareType they stand for.
 */
package com.teltator.pwshop.utils.share;

public class ShareDto {


    public int icon;

    public String name;

    public ShareType shareType;

    public ShareDto(int icon, String name, ShareType shareType) {
        this.icon = icon;
        this.name = name;
        this.shareType = shareType;
    }

}
