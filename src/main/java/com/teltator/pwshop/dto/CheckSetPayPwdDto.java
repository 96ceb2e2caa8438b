/*
 * Wraps a single flag telling whether a payment password has been set.
 */
package com.teltator.pwshop.dto;

public class CheckSetPayPwdDto {
    /**
     * isSetPayPwd : true
     */

    private boolean isSetPayPwd;

    public boolean isSetPayPwd() {
        return isSetPayPwd;
    }

    public void setSetPayPwd(boolean setPayPwd) {
        isSetPayPwd = setPayPwd;
    }
}
