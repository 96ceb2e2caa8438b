/*
 * Declares an empty public class with no fields or methods.
 */
package com.teltator.pwshop.contants;

public class AppConstant {
}
