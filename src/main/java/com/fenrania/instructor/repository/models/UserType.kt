/*
 * User.isFenraniaUser compares User.type only with the name instructor.
 */
package com.fenrania.instructor.repository.models

enum class UserType {
    non_fenrania_instructor,
    instructor
}
