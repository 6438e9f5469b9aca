package com.fenrania.instructor.repository.models;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * A module set for revision or awarded in a lesson; id is the module's id.
 */
@RealmClass
public class RevisionMaterial extends RealmObject {
    private String id;

    public RevisionMaterial() {
    }

    public RevisionMaterial(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
