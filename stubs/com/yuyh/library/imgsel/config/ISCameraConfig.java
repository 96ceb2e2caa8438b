// Stand-in for ImageSelector (com.yuyh.library.imgsel), not served: the options of a camera shot
// (the callers set none).
package com.yuyh.library.imgsel.config;

import java.io.Serializable;

public class ISCameraConfig implements Serializable {

    private ISCameraConfig() {
    }

    public static class Builder implements Serializable {

        public ISCameraConfig build() {
            return new ISCameraConfig();
        }
    }
}
