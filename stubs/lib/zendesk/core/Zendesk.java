// Stand-in for Zendesk core (zendesk.core): not served on Maven Central, and needs a Zendesk
// account. The app only tells it who the user is, for the support screens.
package zendesk.core;

public enum Zendesk {
    INSTANCE;

    private volatile Identity identity;

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }
}
