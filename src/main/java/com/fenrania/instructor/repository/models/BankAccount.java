/*
 * Holds a bank account as a Realm object keyed on a required id, with Gson mapping the holder name
 * from "accountHolder" and the default flag from "default". Both constructors mark the account as
 * default; the three-argument one fills only the holder name, sort code and account number,
 * leaving id, country, currency and last4 null until set.
 */
package com.fenrania.instructor.repository.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

@RealmClass
public class BankAccount extends RealmObject {

    @PrimaryKey
    @Required
    private String id;
    @SerializedName("accountHolder")
    private String accountName;
    private String accountNumber;
    private String sortCode;
    private String country;
    private String currency;
    private String last4;
    /**
     * "default" is a Java keyword, so the JSON key needs this mapping onto a legal field name.
     */
    @SerializedName("default")
    private boolean isDefault;

    /**
     * Gson builds objects through this no-argument constructor when one exists, so a JSON body
     * without a "default" key still yields an account marked as default.
     */
    public BankAccount() {
        this.isDefault = true;
    }

    public BankAccount(String accountName, String sortCode, String accountNumber) {
        this.isDefault = true;
        this.accountName = accountName;
        this.sortCode = sortCode;
        this.accountNumber = accountNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getSortCode() {
        return sortCode;
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getLast4() {
        return last4;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

}
