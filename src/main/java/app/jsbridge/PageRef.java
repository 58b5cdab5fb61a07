/*
 * Immutable pairing of a u_2 page with an int index, implementing c_2.
 */
package app.jsbridge;

import com.bytedance.sdk.openadsdk.core.u_2;

import u4.c_2;

public final class PageRef implements c_2 {
    public final u_2 page;
    public final int index;

    public PageRef(u_2 nativeVideoTsView, int index) {
        this.page = nativeVideoTsView;
        this.index = index;
    }
}
