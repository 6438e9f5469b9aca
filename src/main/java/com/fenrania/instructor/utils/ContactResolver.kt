/*
 * Builds a Contact either from typed form fields or from a multi contact picker result. Both paths
 * return null whenever the phone number fails the GB number check.
 */
package com.fenrania.instructor.utils

import com.fenrania.instructor.createProfile.isNumberGBValid
import com.fenrania.instructor.repository.models.Contact
import com.wafflecopter.multicontactpicker.ContactResult

class ContactResolver {

    fun resolveContact(newLearnerFirstName: String?,
                       newLearnerLastName: String?,
                       newLearnerPhone: String?,
                       newLearnerEmail: String?
    ): Contact? {
        val contact: Contact?
        if (newLearnerFirstName.isNullOrEmpty() || newLearnerPhone.isNullOrEmpty()) {
            contact = null
        } else {
            val isPhoneValid = isNumberGBValid(newLearnerPhone)

            if (newLearnerFirstName == null || !isPhoneValid) {
                contact = null
            } else {
                contact = Contact(newLearnerFirstName,
                        newLearnerLastName,
                        newLearnerPhone!!,
                        newLearnerEmail)
            }
        }
        return contact
    }

    fun resolveMultiPickContact(data: ContactResult): Contact? {
        // Only the first phone number and first email of the picked contact are used. A contact
        // with no numbers passes null to the validator.
        val newLearnerPhone = data.phoneNumbers.firstOrNull()?.number

        val isPhoneValid = isNumberGBValid(newLearnerPhone)
        return if (isPhoneValid) {
            // The !! relies on the validator having returned true for this value. The display name
            // fills firstName, and no last name is set.
            Contact(firstName = data.displayName, phone = newLearnerPhone!!, email = data.emails?.firstOrNull())
        } else
            null
    }

    fun isNumberGBValid(phoneNo: String?): Boolean {
        return phoneNo.isNumberGBValid()
    }

}
