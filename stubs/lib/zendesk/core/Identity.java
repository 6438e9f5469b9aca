// Stand-in for Zendesk core (zendesk.core): not served on Maven Central, and needs a Zendesk
// account. The app only tells it who the user is, for the support screens.
package zendesk.core;

/** Who the user is to Zendesk. */
public interface Identity {
}
