/*
 * Wraps one image as base64 text in a Realm object; the field is @Required, so Realm rejects a
 * null value.
 */
package com.fenrania.instructor.repository.models;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

@RealmClass
public class Image extends RealmObject {

    @Required
    private String base64;

    public Image() {
    }

    public String getBase64() { return base64; }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

}
