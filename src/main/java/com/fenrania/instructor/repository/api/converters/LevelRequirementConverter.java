/*
 * Reads a JSON object whose keys "1" to "5" hold strings into the five matching fields of a
 * LevelRequirement; keys outside that range are ignored.
 */
package com.fenrania.instructor.repository.api.converters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.fenrania.instructor.repository.models.LevelRequirement;

import java.lang.reflect.Type;

public class LevelRequirementConverter implements JsonDeserializer<LevelRequirement> {

    @Override
    public LevelRequirement deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        LevelRequirement levelRequirement = new LevelRequirement();
        JsonObject jsonObject = json.getAsJsonObject();
        // Each key is checked with has before reading, so an absent level simply leaves its setter
        // uncalled; e.g. {"1": "x", "3": "y"} sets only one and three.
        if (jsonObject.has("1")) {
            levelRequirement.setOne(jsonObject.get("1").getAsString());
        }
        if (jsonObject.has("2")) {
            levelRequirement.setTwo(jsonObject.get("2").getAsString());
        }
        if (jsonObject.has("3")) {
            levelRequirement.setThree(jsonObject.get("3").getAsString());
        }
        if (jsonObject.has("4")) {
            levelRequirement.setFour(jsonObject.get("4").getAsString());
        }
        if (jsonObject.has("5")) {
            levelRequirement.setFive(jsonObject.get("5").getAsString());
        }
        return levelRequirement;
    }

}
