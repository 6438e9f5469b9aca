/*
 * Builds a RealmList of RouteLocation from an object whose "coordinates" field is an array of
 * [longitude, latitude] pairs, keeping the pairs' order.
 */
package com.fenrania.instructor.repository.api.converters;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.fenrania.instructor.repository.models.RouteLocation;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class RouteLocationListConverter implements JsonDeserializer<RealmList<RouteLocation>> {

    @Override
    public RealmList<RouteLocation> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RealmList<RouteLocation> routeLocations = new RealmList<>();
        JsonObject jsonObject = json.getAsJsonObject();
        JsonArray coordinateArray = jsonObject.getAsJsonArray("coordinates");
        for (JsonElement element : coordinateArray) {
            // Each element must itself be an array; e.g. [[-1.5, 52.4], [-1.6, 52.5]] yields two
            // locations in that order, and an empty array yields an empty list.
            JsonArray jsonArray = element.getAsJsonArray();
            RouteLocation routeLocation = new RouteLocation();
            // Only the first two values of a pair are read; any further values are ignored.
            routeLocation.setLongitude(jsonArray.get(0).getAsDouble());
            routeLocation.setLatitude(jsonArray.get(1).getAsDouble());
            routeLocations.add(routeLocation);
        }
        return routeLocations;
    }

}
