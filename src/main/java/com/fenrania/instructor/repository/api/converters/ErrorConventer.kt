/*
 * Builds an Error from the "errorMessage" field of a JSON object.
 */
package com.fenrania.instructor.repository.api.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.fenrania.instructor.repository.models.api.Error
import java.lang.reflect.Type

class ErrorConventer : JsonDeserializer<Error> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Error {

        // A null element or a missing key falls back to an empty message.
        return Error(json?.asJsonObject?.get("errorMessage")?.asString ?: "")
    }
}
