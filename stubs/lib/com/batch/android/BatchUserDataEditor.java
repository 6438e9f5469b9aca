// Stand-in for the Batch SDK (com.batch.android): not served on Maven Central, needs an API key
// and Batch's servers. Collects changes to the user's data; save() applies them.
package com.batch.android;

public final class BatchUserDataEditor {
    private boolean identifierChanged;
    private String identifier;

    BatchUserDataEditor() {
    }

    public BatchUserDataEditor setIdentifier(String identifier) {
        this.identifier = identifier;
        identifierChanged = true;
        return this;
    }

    /** The app sets no attributes (only the identifier), so there are none to clear. */
    public BatchUserDataEditor clearAttributes() {
        return this;
    }

    public void save() {
        if (identifierChanged) {
            synchronized (Batch.User.class) {
                Batch.User.identifier = identifier;
            }
        }
    }
}
