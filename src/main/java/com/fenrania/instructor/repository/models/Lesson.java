/*
 * Holds one lesson as a Realm-persisted object that Gson can also fill from JSON: the learner,
 * times, place, route, notes, materials, rating, test details and payment flag. Status is stored
 * as a raw string. getStatusEnum turns it into a LessonStatus, and isComplete, isIncomplete,
 * isPending and isCancel all go through it, so a null or unrecognised status reads as unknown and
 * makes each of those checks false. A lesson counts as a test only when testDay is set, whatever
 * its status.
 */
package com.fenrania.instructor.repository.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

@RealmClass
public class Lesson extends RealmObject {
    @PrimaryKey
    @Required
    private String id;
    @Required
    private String learnerId;
    /**
     * Start and end times are kept as plain strings and are not parsed or checked against each
     * other here.
     */
    private String startDate;
    private String endDate;
    private String location;
    /**
     * Gson builds objects through the no-arg constructor when one exists, so these initial values
     * (confirmation on, tracking, award and persistence off, rating 0) survive whenever the JSON
     * omits the key.
     */
    private boolean sendConfirmation = true;
    private boolean completedTracking = false;
    /**
     * Raw status text, matched case-sensitively against the LessonStatus constant names by
     * getStatusEnum.
     */
    private String status;
    private Geo geo;
    /**
     * Filled from the JSON key "route2" rather than "route".
     */
    @SerializedName("route2")
    private RealmList<RouteLocation> route;
    private String note;
    private boolean completedAward = false;
    private String thisLessonNotes;
    private String nextLessonNotes;
    private boolean requiresPersistence = false;
    private int lessonRating = 0;
    private RealmList<RevisionMaterial> revisionMaterial;
    /**
     * Filled from the JSON key "reason".
     */
    @SerializedName("reason")
    private String cancelledReason;
    private RealmList<RevisionMaterial> awardedMaterial;
    /**
     * Any non-null value makes isTest return true.
     */
    private DrivingTest testDay;
    private double duration;
    /**
     * A boxed Boolean, unlike the other flags, so it can stay null when no value was given;
     * unboxing that null into a boolean throws NullPointerException.
     */
    private Boolean paid;

    /**
     * Constant names must match stored status strings exactly; unknown is the fallback that
     * getStatusEnum returns for anything else.
     */
    public enum LessonStatus {
        incomplete, pending, complete, cancelled, missed, declined, unknown
    }

    public Lesson() {
    }

    /**
     * Copies every argument into its field as given, with the lists stored as the same references
     * rather than copies.
     */
    public Lesson(String id, String learnerId, String startDate, String endDate, double duration, String location, boolean sendConfirmation,
                  boolean completedTracking, String status, Geo geo, RealmList<RouteLocation> route, String note, boolean completedAward,
                  String thisLessonNotes, String nextLessonNotes, boolean requiresPersistence, int lessonRating, RealmList<RevisionMaterial> revisionMaterial,
                  String cancelledReason, RealmList<RevisionMaterial> awardedMaterial, DrivingTest testDay, Boolean paid) {

        this.id = id;
        this.learnerId = learnerId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.duration = duration;
        this.location = location;
        this.sendConfirmation = sendConfirmation;
        this.completedTracking = completedTracking;
        this.status = status;
        this.geo = geo;
        this.route = route;
        this.note = note;
        this.completedAward = completedAward;
        this.thisLessonNotes = thisLessonNotes;
        this.nextLessonNotes = nextLessonNotes;
        this.requiresPersistence = requiresPersistence;
        this.lessonRating = lessonRating;
        this.revisionMaterial = revisionMaterial;
        this.cancelledReason = cancelledReason;
        this.awardedMaterial = awardedMaterial;
        this.testDay = testDay;
        this.paid = paid;
    }

    /**
     * Leaves endDate, status, route and the notes unset, so status is null and getStatusEnum
     * reports unknown until setStatus is called.
     */
    public Lesson(String id, String learnerId, String startDate, String location, boolean sendConfirmation, Geo geo, double duration) {
        this.id = id;
        this.learnerId = learnerId;
        this.startDate = startDate;
        this.location = location;
        this.sendConfirmation = sendConfirmation;
        this.geo = geo;
        this.duration = duration;
    }

    /**
     * Unlike the other constructors it sets no id, so id stays null here until setId is called.
     */
    public Lesson(String learnerId, String startDate, String location, boolean sendConfirmation, Geo geo, RealmList<RevisionMaterial> revisionMaterial, double duration) {
        this.learnerId = learnerId;
        this.startDate = startDate;
        this.location = location;
        this.sendConfirmation = sendConfirmation;
        this.geo = geo;
        this.revisionMaterial = revisionMaterial;
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLearnerId() {
        return learnerId;
    }

    public void setLearnerId(String learnerId) {
        this.learnerId = learnerId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isSendConfirmation() {
        return sendConfirmation;
    }

    public void setSendConfirmation(boolean sendConfirmation) {
        this.sendConfirmation = sendConfirmation;
    }

    public boolean isCompletedTracking() {
        return completedTracking;
    }

    public void setCompletedTracking(boolean completedTracking) {
        this.completedTracking = completedTracking;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * valueOf throws on a null or unmatched name and the catch turns both into unknown, e.g.
     * "complete" gives complete, while "Complete" or null gives unknown.
     */
    public LessonStatus getStatusEnum() {
        try {
            return LessonStatus.valueOf(getStatus());
        } catch (Exception e) {
            return LessonStatus.unknown;
        }
    }

    public Geo getGeo() {
        return geo;
    }

    public void setGeo(Geo geo) {
        this.geo = geo;
    }

    public RealmList<RouteLocation> getRoute() {
        return route;
    }

    public void setRoute(RealmList<RouteLocation> route) {
        this.route = route;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getThisLessonNotes() {
        return thisLessonNotes;
    }

    public void setThisLessonNotes(String thisLessonNotes) {
        this.thisLessonNotes = thisLessonNotes;
    }

    public String getNextLessonNotes() {
        return nextLessonNotes;
    }

    public void setNextLessonNotes(String nextLessonNotes) {
        this.nextLessonNotes = nextLessonNotes;
    }

    public boolean isCompletedAward() {
        return completedAward;
    }

    public void setCompletedAward(boolean completedAward) {
        this.completedAward = completedAward;
    }

    public double getDuration() {
        return duration;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public RealmList<RevisionMaterial> getRevisionMaterial() {
        return revisionMaterial;
    }

    public void setRevisionMaterial(RealmList<RevisionMaterial> revisionMaterial) {
        this.revisionMaterial = revisionMaterial;
    }

    public String getCancelledReason() {
        return cancelledReason;
    }

    public void setCancelledReason(String cancelledReason) {
        this.cancelledReason = cancelledReason;
    }

    public RealmList<RevisionMaterial> getAwardedMaterial() {
        return awardedMaterial;
    }

    public void setAwardedMaterial(RealmList<RevisionMaterial> awardedMaterial) {
        this.awardedMaterial = awardedMaterial;
    }

    public DrivingTest getTestDay() {
        return testDay;
    }

    public void setTestDay(DrivingTest testDay) {
        this.testDay = testDay;
    }

    public int getLessonRating() {
        return this.lessonRating;
    }

    public void setLessonRating(int lessonRating) {
        this.lessonRating = lessonRating;
    }

    public boolean isRequiresPersistence() {
        return requiresPersistence;
    }

    public void setRequiresPersistence(boolean requiresPersistence) {
        this.requiresPersistence = requiresPersistence;
    }

    /**
     * These status checks compare against getStatusEnum, so a lesson whose status was never set
     * answers false to each.
     */
    public boolean isComplete() {
        return getStatusEnum() == LessonStatus.complete;
    }

    public boolean isIncomplete() {
        return getStatusEnum() == LessonStatus.incomplete;
    }

    public boolean isPending() {
        return getStatusEnum() == LessonStatus.pending;
    }

    public boolean isCancel() {
        return getStatusEnum() == LessonStatus.cancelled;
    }

    /**
     * Decided only by whether testDay is present, not by status.
     */
    public boolean isTest() {
        return testDay != null;
    }

    /**
     * May return null when payment was never recorded.
     */
    public Boolean getPaid() {
        return paid;
    }

    public void setPaid(Boolean paid) {
        this.paid = paid;
    }
}
