/*
 * A Realm-stored holder of one picture URL, with no primary key. url is null until set.
 */
package com.fenrania.instructor.repository.models;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * The instructor's profile picture.
 */
@RealmClass
public class Profile extends RealmObject {
    private String url;

    public Profile() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
