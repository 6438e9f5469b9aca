/*
 * Describes one module as a Realm-persisted record keyed by a required, unique id and filled from
 * JSON by Gson. It carries a title, a display order, a maximum level, a resource reference, text
 * timestamps and a deleted flag. Its per-level requirement text sits in a LevelRequirement read
 * from the JSON key levelRequirements.
 */
package com.fenrania.instructor.repository.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

@RealmClass
public class Module extends RealmObject {
    @Required
    @PrimaryKey
    private String id;
    /**
     * Filled from the plural JSON key "levelRequirements" into this single object.
     */
    @SerializedName("levelRequirements")
    private LevelRequirement levelRequirement;
    private int maxLevel;
    /**
     * A plain integer with no bounds checked here.
     */
    private int order;
    private String prismicResource;
    private String title;
    /**
     * Both timestamps stay strings and are never parsed in this class.
     */
    private String createdAt;
    private String updatedAt;
    /**
     * A stored flag rather than removal; the false default holds whenever the JSON omits the
     * field, because Gson uses the no-arg constructor.
     */
    private boolean deleted = false;

    public Module() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getPrismicResource() {
        return prismicResource;
    }

    public void setPrismicResource(String prismicResource) {
        this.prismicResource = prismicResource;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public LevelRequirement getLevelRequirement() {
        return levelRequirement;
    }

    public void setLevelRequirement(LevelRequirement levelRequirement) {
        this.levelRequirement = levelRequirement;
    }
}
