/*
 * Public-field holder for one item shown for review, with every value stored as a String.
 */
package com.teltator.pwshop.ui.order.dto;

public class EvaluationDto {
    public String id;
    public String goodsImage;
    public String goodsName;
    public String specInfo;
}
