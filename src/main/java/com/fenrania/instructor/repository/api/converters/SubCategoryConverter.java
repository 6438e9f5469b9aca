/*
 * Gson serializer and deserializer for SubCategory. Deserializing checks for the long-form keys
 * first; otherwise it reads the object's first entry as the name and its value as the progress.
 */
package com.fenrania.instructor.repository.api.converters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.fenrania.instructor.repository.models.SubCategory;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Writes a sub-category as {"name": ..., "progress": ...}. Reads that form, or the short form
 * {"<name>": "<progress>"}.
 */
public class SubCategoryConverter implements JsonSerializer<SubCategory>, JsonDeserializer<SubCategory> {

    @Override
    public JsonElement serialize(SubCategory src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", src.getName());
        jsonObject.addProperty("progress", src.getProgress());
        return jsonObject;
    }

    @Override
    public SubCategory deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A non-object element, such as an array or a bare string, makes getAsJsonObject throw
        // IllegalStateException.
        JsonObject jsonObject = json.getAsJsonObject();
        // Either key alone selects the long form, and the missing key becomes null. For example,
        // {"name":"Parking"} gives progress null.
        if (jsonObject.has("name") || jsonObject.has("progress")) {
            return new SubCategory(string(jsonObject.get("name")), string(jsonObject.get("progress")));
        }
        // In the short form, the first entry wins and later entries are ignored. For example,
        // {"Parking":"3","Steering":"1"} gives name Parking and progress 3.
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            return new SubCategory(entry.getKey(), string(entry.getValue()));
        }
        // An empty object yields a sub-category with both fields null instead of failing.
        return new SubCategory(null, null);
    }

    private static String string(JsonElement element) {
        // Numbers and booleans come back as their text, so a progress of 3 reads as "3". JSON null
        // or an absent key becomes null.
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
