// Stand-in for MobSDK (com.mob.MobSDK), the base of ShareSDK, an outside service that is not
// served: init does nothing.
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }

    public static void init(Context context, String appKey, String appSecret) {
    }
}
