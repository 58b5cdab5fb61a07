package tracking;

import com.bytedance.sdk.openadsdk.core.f.a.a_2;

/** The video ad's tracking events. The ad SDK's tracking requests are not sent. */
public class VideoTracker {
    public Object startEvent;
    public Object errorEvent;

    public void report(long position, Object event, a_2 error) {
    }

    public void trackPause(long position) {
    }
}
