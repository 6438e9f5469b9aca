/*
 * Extension functions that check the fields of a user profile. They cover a GB phone number, an
 * email, a UK style postcode and minimum field lengths, and every check answers false instead of
 * throwing.
 */
package com.fenrania.instructor.createProfile

import android.util.Patterns
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.fenrania.instructor.repository.models.User
import com.fenrania.utils.isNotNullOrEmpty
import com.fenrania.utils.longerThanCharacters

/**
 * Parses the string with GB as the default region. Null or empty input, and any text the parser
 * rejects, give false.
 */
fun String?.isNumberGBValid(): Boolean {
    if (isNullOrEmpty()) return false
    return try {
        val phoneUtil = PhoneNumberUtil.getInstance()
        phoneUtil.isValidNumberForRegion(
                phoneUtil.parse(this, "GB"),
                "GB")
    } catch (e: NumberParseException) {
        false
    }
}

/**
 * All six checks must pass, and a null field fails its check through the ?: false fallback.
 */
fun User.dataValidated(): Boolean {
    return (firstName?.longerThanCharacters(1) ?: false) &&
            (lastName?.longerThanCharacters(1) ?: false) &&
            phone.isNumberGBValid() &&
            (email?.isValidEmail() ?: false) &&
            (location?.isValidPostcode() ?: false) &&
            (password?.longerThanCharacters(7) ?: false)
}

fun User.profileNotEmpty(): Boolean {
    return isNotNullOrEmpty(firstName, lastName, phone, email, location, password)
}

fun String.isValidEmail(): Boolean {
    // Empty input returns false before the pattern is used.
    if (isEmpty()) return false
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}


/**
 * Letters must be uppercase, and at most one whitespace character may separate the two halves. For
 * example, "SW1A 1AA" matches: SW fits [A-Z]{1,2}, 1 fits [0-9R], A fits the optional [0-9A-Z],
 * then a space, 1 fits [0-9] and AA fits the last class. "sw1a 1aa" fails because it is lowercase.
 */
fun String.isValidPostcode(): Boolean {
    val ukPostcodeRegex =
        "[A-Z]{1,2}[0-9R][0-9A-Z]?(\\s|)[0-9][ABD-HJLNP-UW-Z]{2}"
    return Regex(ukPostcodeRegex).matches(this)
}
