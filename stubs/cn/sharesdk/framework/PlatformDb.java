// Stand-in for ShareSDK (cn.sharesdk.framework), an outside service that is not served: the
// signed-in platform user (id, name, avatar), filled only from a test's ShareSDK.setTestUser.
package cn.sharesdk.framework;

public class PlatformDb {

    private String userId;
    private String userName;
    private String userIcon;

    void set(String userId, String userName, String userIcon) {
        this.userId = userId;
        this.userName = userName;
        this.userIcon = userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }
}
