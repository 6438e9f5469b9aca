// Stand-in for MultiContactPicker (com.wafflecopter.multicontactpicker): not served on Maven
// Central. A contact picked by the user, as read from the device's contacts.
package com.wafflecopter.multicontactpicker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactResult implements Serializable {

    public static class PhoneNumber implements Serializable {
        private final String number;

        PhoneNumber(String number) {
            this.number = number;
        }

        public String getNumber() {
            return number;
        }
    }

    private final String displayName;
    private final ArrayList<PhoneNumber> phoneNumbers = new ArrayList<>();
    private final ArrayList<String> emails = new ArrayList<>();

    ContactResult(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    public List<String> getEmails() {
        return emails;
    }
}
