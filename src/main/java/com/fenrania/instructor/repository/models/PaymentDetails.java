/*
 * A Realm-stored method and reference for a payment, reached through Payment.details. It has no
 * primary key.
 */
package com.fenrania.instructor.repository.models;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * How a payment was made.
 */
@RealmClass
public class PaymentDetails extends RealmObject {
    private String method;
    private String reference;

    /**
     * Realm requires a public no-argument constructor.
     */
    public PaymentDetails() {
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
