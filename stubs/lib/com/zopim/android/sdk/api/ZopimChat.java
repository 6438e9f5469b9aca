// Stand-in for Zopim chat (com.zopim.android.sdk): not served on Maven Central, and needs a Zopim
// account. The app only tells it who the visitor is, for the support chat.
package com.zopim.android.sdk.api;

import com.zopim.android.sdk.model.VisitorInfo;

public final class ZopimChat {
    private static volatile VisitorInfo visitorInfo;

    private ZopimChat() {
    }

    public static void setVisitorInfo(VisitorInfo info) {
        visitorInfo = info;
    }

    public static VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }
}
