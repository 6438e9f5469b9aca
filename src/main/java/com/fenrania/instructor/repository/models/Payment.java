/*
 * A Realm-stored payment keyed by id, with a nested PaymentDetails object. isPaid and
 * getDateAsDate work these out from the raw status and date strings on each call, leaving the
 * stored strings unchanged.
 */
package com.fenrania.instructor.repository.models;

import com.fenrania.utils.DateHelper;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

/**
 * One payment for a lesson. amount is in pence; status is "paid", "pending" or anything else for
 * a cancelled payment; date and createdAt are ISO 8601 strings.
 */
@RealmClass
public class Payment extends RealmObject {
    /**
     * Id is required and is the primary key, so Realm keeps at most one payment per id.
     */
    @PrimaryKey
    @Required
    private String id;
    private String lessonId;
    private String learnerId;
    /**
     * amount, hours and creditValue are primitive doubles, so an unset value reads as 0 and looks
     * the same as a real zero.
     */
    private double amount;
    private double hours;
    private double creditValue;
    /**
     * Defaults to empty, not null, so getStatus returns empty until a status is set.
     */
    private String status = "";
    private String date;
    private String createdAt;
    /**
     * A linked Realm object that stays null until set.
     */
    private PaymentDetails details;

    /**
     * Realm requires a public no-argument constructor.
     */
    public Payment() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getLearnerId() {
        return learnerId;
    }

    public void setLearnerId(String learnerId) {
        this.learnerId = learnerId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getHours() {
        return hours;
    }

    public void setHours(double hours) {
        this.hours = hours;
    }

    public double getCreditValue() {
        return creditValue;
    }

    public void setCreditValue(double creditValue) {
        this.creditValue = creditValue;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public PaymentDetails getDetails() {
        return details;
    }

    public void setDetails(PaymentDetails details) {
        this.details = details;
    }

    public boolean isPaid() {
        // Putting the constant first keeps a null status from throwing and counts it as unpaid.
        // The match is case-sensitive, so "Paid" is not paid.
        return "paid".equals(status);
    }

    /**
     * Null when the date is missing or not ISO 8601.
     */
    public Date getDateAsDate() {
        // Parsing runs on every call, and nothing is cached.
        return DateHelper.getDateFromIsoString(date);
    }
}
