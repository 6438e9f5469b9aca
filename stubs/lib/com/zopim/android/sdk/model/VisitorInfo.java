// Stand-in for Zopim chat (com.zopim.android.sdk): not served on Maven Central, and needs a Zopim
// account. The app only tells it who the visitor is, for the support chat.
package com.zopim.android.sdk.model;

/** The visitor's name and email. */
public class VisitorInfo {
    private String email;
    private String name;

    public String getName() {
        return name;
    }

    private VisitorInfo() {
    }

    public static class Builder {
        private final VisitorInfo info = new VisitorInfo();

        public Builder email(String email) {
            info.email = email;
            return this;
        }

        public Builder name(String name) {
            info.name = name;
            return this;
        }

        public VisitorInfo build() {
            return info;
        }
    }
}
