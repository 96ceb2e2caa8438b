/*
 * Declares one constant holding a custom permission name for push messages.
 */
package com.teltator.pwshop;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.teltator.pwshop.permission.JPUSH_MESSAGE";
    }
}
