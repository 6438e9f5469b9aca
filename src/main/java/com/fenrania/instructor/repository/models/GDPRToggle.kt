/*
 * Wraps optional GDPRMetadata in a field that Gson's Expose marks for serialization.
 */
package com.fenrania.instructor.repository.models

import com.google.gson.annotations.Expose

open class GDPRToggle (
    @Expose
    var metadata: GDPRMetadata? = null
)
