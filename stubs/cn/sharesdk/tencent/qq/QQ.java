// Stand-in for ShareSDK's QQ platform (cn.sharesdk.tencent.qq.QQ), an outside service that is not
// served; see cn.sharesdk.framework.Platform for what it reports.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    public QQ() {
        super(NAME);
    }
}
