package com.teltator.pwshop.dto;

public class CodeDto { //获取验证码类

  /**
   * This stays null when it has not been set.
   */
  public String code; //返回的验证码
}
