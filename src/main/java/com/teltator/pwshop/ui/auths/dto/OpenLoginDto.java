/*
 * Pairs one member record with an integer result, and holds no logic.
 */
package com.teltator.pwshop.ui.auths.dto;

public class OpenLoginDto {

    public LoginDto member;
    public Integer result;
}
