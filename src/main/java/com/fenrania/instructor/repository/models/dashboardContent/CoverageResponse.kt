/*
 * Response carrying a single flag that tells whether coverage is enabled.
 */
package com.fenrania.instructor.repository.models.dashboardContent

data class CoverageResponse(
        val coverageEnabled: Boolean
)
