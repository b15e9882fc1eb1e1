// SKELETON (to be replaced)
package com.mominis.platform;
import com.mominis.runtime.StringIntMap;
public class Playscape {
    public int getPlayscapeInitStatus() { return 0; }
    public void updateCloudVariables(StringIntMap p0) {}
    public void setNotificationTags(StringIntMap tags) {}
    public boolean hasCloudVariable(String name) { return false; }
    public int getCloudVariable(String name) { return 0; }
}
