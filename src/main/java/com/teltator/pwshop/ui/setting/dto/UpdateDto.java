/*
 * Holds one app version record: version name and code, device, url, content text, a force flag,
 * and creation and update data.
 */
package com.teltator.pwshop.ui.setting.dto;

public class UpdateDto {

    public Long id;
    public String createDate;
    public String updateDate;
    public Long updator;
    public String version;
    public Integer device;
    public Integer versionCode;
    public String url;
    public String content;
    public Boolean isForce;
}
