package com.teltator.pwshop.ui.user.dto;

/**
 * 上传结果: result is the address of the stored file.
 */
public class FileDto {
    private String result;

    public String getResult() {
        return result;
    }
}
