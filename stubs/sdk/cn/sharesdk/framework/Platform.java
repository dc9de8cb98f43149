// Stand-in for ShareSDK's third-party sign-in (cn.sharesdk.framework): no outside service, each platform signs in at once with its own fixed user mark.
package cn.sharesdk.framework;

public class Platform {
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getUserId() {
        return name.toLowerCase() + "_openid";
    }
}
