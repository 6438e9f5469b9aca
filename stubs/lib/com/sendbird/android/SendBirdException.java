// Stand-in for SendBird SDK v3 (com.sendbird.android): not served on Maven Central and needs the
// SendBird servers. Part of an in-memory chat service (see InMemoryServer).
package com.sendbird.android;

/** An error from the chat service, with a numeric code. */
public class SendBirdException extends Exception {
    static final int ERR_NOT_INITIALIZED = 800100;
    static final int ERR_CONNECTION_REQUIRED = 800101;
    static final int ERR_INVALID_PARAMETER = 800110;
    static final int ERR_NOT_FOUND = 400201;
    static final int ERR_NOT_A_MEMBER = 900020;

    private final int code;

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    static SendBirdException connectionRequired() {
        return new SendBirdException("Connection required", ERR_CONNECTION_REQUIRED);
    }

    public int getCode() {
        return code;
    }
}
