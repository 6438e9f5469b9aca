/*
 * Writes a RouteLocation as a bare [longitude, latitude] array and reads one from an object that
 * wraps such a pair in a "coordinates" field.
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
import com.fenrania.instructor.repository.models.RouteLocation;

import java.lang.reflect.Type;

public class RouteLocationConverter implements JsonSerializer<RouteLocation>, JsonDeserializer<RouteLocation> {

    @Override
    public JsonElement serialize(RouteLocation src, Type typeOfSrc, JsonSerializationContext context) {
        // The two directions use different shapes: serialize emits only the array, with no
        // wrapping object, while deserialize expects the object form.
        JsonArray coordinates = new JsonArray();
        coordinates.add(src.getLongitude());
        coordinates.add(src.getLatitude());
        return coordinates;
    }

    @Override
    public RouteLocation deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RouteLocation routeLocation = new RouteLocation();
        JsonObject jsonObject = json.getAsJsonObject();
        // Index 0 is longitude and 1 is latitude, e.g. {"coordinates": [-1.5, 52.4]} gives
        // longitude -1.5; fewer than two entries throws.
        JsonArray jsonArray = jsonObject.getAsJsonArray("coordinates");
        routeLocation.setLongitude(jsonArray.get(0).getAsDouble());
        routeLocation.setLatitude(jsonArray.get(1).getAsDouble());
        return routeLocation;
    }

}
