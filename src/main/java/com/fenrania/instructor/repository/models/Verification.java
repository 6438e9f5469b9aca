/*
 * A Realm record with a required primary key id and a RealmList of VerificationResource entries.
 * This class does not limit the list to one entry per name; the name key of VerificationResource
 * does that across the whole store.
 */
package com.fenrania.instructor.repository.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

/**
 * The instructor's verification: one resource each for the licence, the badge and the profile
 * picture.
 */
@RealmClass
public class Verification extends RealmObject {
    @PrimaryKey
    @Required
    private String id;
    /**
     * Null on an unmanaged object until it is set.
     */
    private RealmList<VerificationResource> resources;

    public Verification() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RealmList<VerificationResource> getResources() {
        return resources;
    }

    public void setResources(RealmList<VerificationResource> resources) {
        this.resources = resources;
    }
}
