/*
 * Kinds of dashboard content; name() and valueOf() use these exact lower-case spellings.
 */
package com.fenrania.instructor.repository.models.dashboardContent

enum class DashboardContentType {
    instructorRating,
    instructorPayments,
    instructorCoverage,
    articleContent
}
