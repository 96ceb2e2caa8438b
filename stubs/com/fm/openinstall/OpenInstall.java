// Stand-in for OpenInstall (com.fm.openinstall.OpenInstall), an outside install-attribution
// service that is not served: init does nothing.
package com.fm.openinstall;

import android.content.Context;

public class OpenInstall {

    public static void init(Context context) {
    }
}
