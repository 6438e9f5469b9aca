/*
 * Records a learner level for one module, persisted by Realm keyed on the module id, alongside the
 * module's title and maximum level.
 */
package com.fenrania.instructor.repository.models;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

@RealmClass
public class Award extends RealmObject {

    /**
     * Realm requires this key to be non-null and unique, so at most one stored Award exists per
     * module id.
     */
    @PrimaryKey
    @Required
    private String moduleId;
    private int learnerLevel;
    private int moduleMaxLevel;
    @Ignore
    private transient int moduleMinLevel;
    private String moduleTitle;

    public Award() {
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public int getLearnerLevel() {
        return learnerLevel;
    }

    public void setLearnerLevel(int learnerLevel) {
        this.learnerLevel = learnerLevel;
    }

    public int getModuleMaxLevel() {
        return moduleMaxLevel;
    }

    public void setModuleMaxLevel(int moduleMaxLevel) {
        this.moduleMaxLevel = moduleMaxLevel;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public int getModuleMinLevel() {
        return moduleMinLevel;
    }

}
