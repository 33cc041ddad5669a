/*
 * Constant app settings for the splash screen, the in-app guide and a package name.
 */
package refer.slugterra.slugitout.constants;

public class Data {
    public static final int splashInterval = 4;
    public static final boolean isImageSplash = true;
    public static final boolean isGuideForApp = false;
    public static final String appPackageName = "";
}
