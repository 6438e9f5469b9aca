/*
 * Stores one driving test record in Realm, keyed on a required id, linking lesson, learner and
 * test centre ids to a date, an embedded TestCentre, a result string and two counters, majors and
 * minors. The short constructor fills only lesson, centre and date, while the long one sets every
 * field. The counters can be stepped up or down by one through their increment methods.
 */
package com.fenrania.instructor.repository.models;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class DrivingTest extends RealmObject {

    @Expose
    @PrimaryKey
    @Required
    private String id;
    private String lessonId;
    private String learnerId;
    private String testCentreId;
    private String date;
    private TestCentre testCentre;
    private String result;
    private int majors;
    private int minors;

    public DrivingTest() {
    }

    /**
     * Leaves id null; since id is a required primary key, Realm will not store this object until
     * setId supplies a value.
     */
    public DrivingTest(String lessonId, String testCentreId, String date) {
        this.lessonId = lessonId;
        this.testCentreId = testCentreId;
        this.date = date;
    }

    public DrivingTest(String id, String learnerId, String lessonId, String testCentreId, String date, TestCentre testCentre, String result, int majors, int minors) {
        this.id = id;
        this.learnerId = learnerId;
        this.lessonId = lessonId;
        this.testCentreId = testCentreId;
        this.date = date;
        this.testCentre = testCentre;
        this.result = result;
        this.majors = majors;
        this.minors = minors;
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

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getTestCentreId() {
        return testCentreId;
    }

    public void setTestCentreId(String testCentreId) {
        this.testCentreId = testCentreId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public TestCentre getTestCentre() {
        return testCentre;
    }

    public void setTestCentre(TestCentre testCentre) {
        this.testCentre = testCentre;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getMajors() {
        return majors;
    }

    public void setMajors(int majors) {
        this.majors = majors;
    }

    /**
     * True adds one and false subtracts one, e.g. majors 2 with false gives 1; no lower bound is
     * applied, so 0 with false gives -1.
     */
    public void incrementMajor(boolean b) {
        if (b) {
            majors++;
        } else {
            majors--;
        }
    }

    public int getMinors() {
        return minors;
    }

    public void setMinors(int minors) {
        this.minors = minors;
    }

    /**
     * Same step rule as incrementMajor, applied to minors.
     */
    public void incrementMinor(boolean b) {
        if (b) {
            minors++;
        } else {
            minors--;
        }
    }

}
