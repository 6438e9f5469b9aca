/*
 * A Realm record for one verification document. It holds the review state (status, verified,
 * notes, verifier, verifiedAt) and the file details (url, uploadDate, expiryDate).
 */
package com.fenrania.instructor.repository.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * One uploaded document, keyed by its name ("licence", "badge" or "profile"), so a new upload
 * replaces the stored one. status is "approved", "rejected", "pending" or anything else while it
 * awaits upload; the dates are ISO 8601 strings.
 */
@RealmClass
public class VerificationResource extends RealmObject {
    @PrimaryKey
    private String name;
    /**
     * Empty by default, so an unset status matches none of approved, rejected or pending.
     */
    private String status = "";
    /**
     * A separate field from status. Setting one does not change the other, so code should read
     * whichever of the two it relies on.
     */
    private boolean verified;
    private String url;
    private String notes;
    private String verifier;
    /**
     * The three dates are raw strings that are never parsed here, so comparing or showing them
     * needs a parser such as DateHelper.
     */
    private String verifiedAt;
    private String uploadDate;
    private String expiryDate;

    /**
     * Realm requires a public no-argument constructor.
     */
    public VerificationResource() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getVerifier() {
        return verifier;
    }

    public void setVerifier(String verifier) {
        this.verifier = verifier;
    }

    public String getVerifiedAt() {
        return verifiedAt;
    }

    public void setVerifiedAt(String verifiedAt) {
        this.verifiedAt = verifiedAt;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
}
