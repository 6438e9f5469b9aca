/*
 * Maps Geo to and from a GeoJSON-style object holding a "coordinates" array and a "type" string;
 * serialize and deserialize use the same layout, so a value written here can be read back by the
 * same class.
 */
package com.fenrania.instructor.repository.api.converters;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.fenrania.instructor.repository.models.Geo;

import java.lang.reflect.Type;

public class GeoConverter implements JsonSerializer<Geo>, JsonDeserializer<Geo> {

    @Override
    public JsonElement serialize(Geo src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        JsonArray coordinates = new JsonArray();
        // Longitude goes first and latitude second, e.g. longitude -0.12 and latitude 51.5 become
        // [-0.12, 51.5]; deserialize reads them back in that order.
        coordinates.add(src.getLongitude());
        coordinates.add(src.getLatitude());
        jsonObject.add("coordinates", coordinates);
        jsonObject.addProperty("type", src.getType());
        return jsonObject;
    }

    /**
     * A missing "coordinates" or "type" key makes get or getAsJsonArray return null and the call
     * then throws; fewer than two coordinates also throws.
     */
    @Override
    public Geo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Geo geo = new Geo();
        JsonObject jsonObject = json.getAsJsonObject();
        JsonArray jsonArray = jsonObject.getAsJsonArray("coordinates");
        geo.setLongitude(jsonArray.get(0).getAsDouble());
        geo.setLatitude(jsonArray.get(1).getAsDouble());
        geo.setType(jsonObject.get("type").getAsString());
        return geo;
    }

}
