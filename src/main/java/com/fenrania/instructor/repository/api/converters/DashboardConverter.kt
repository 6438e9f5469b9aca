/*
 * Turns a JSON array of typed dashboard entries into one DashboardItem. Each element's "type"
 * string is compared to the names of DashboardContentType constants. Payment and article entries
 * are parsed whole through Api.getGson(), the coverage entry sets acceptLearners from "enabled",
 * and the rating entry goes through getRating. Entries of any other type are skipped.
 */
package com.fenrania.instructor.repository.api.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.fenrania.instructor.repository.api.Api
import com.fenrania.instructor.repository.models.dashboardContent.ArticleContent
import com.fenrania.instructor.repository.models.dashboardContent.DashboardContentType
import com.fenrania.instructor.repository.models.dashboardContent.DashboardItem
import com.fenrania.instructor.repository.models.dashboardContent.InstructorPayments
import io.realm.RealmList
import java.lang.reflect.Type

class DashboardConverter : JsonDeserializer<DashboardItem> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type,
                             context: JsonDeserializationContext): DashboardItem {
        val dashboardItem = DashboardItem()
        // The list starts empty so article entries can be appended, and an array with no article
        // entries still yields an empty list, not null.
        dashboardItem.articleList = RealmList()

        val jsonArray = json.asJsonArray

        jsonArray.forEach { jsonObject ->
            val obj = jsonObject.asJsonObject
            val type = obj.get("type").asString
            // Single-valued fields are overwritten, so if a type repeats, the last entry wins;
            // articles instead accumulate in array order.
            when (type) {
                DashboardContentType.instructorPayments.name ->
                    dashboardItem.instructorPayments =
                        Api.getGson().fromJson<InstructorPayments>(obj, InstructorPayments::class.java)
                DashboardContentType.articleContent.name ->
                    dashboardItem.articleList?.add(Api.getGson().fromJson<ArticleContent>(obj, ArticleContent::class.java))
                DashboardContentType.instructorCoverage.name ->
                    dashboardItem.acceptLearners = obj.get("enabled").asBoolean
                DashboardContentType.instructorRating.name ->
                    dashboardItem.rating = getRating(obj)
            }
        }
        return dashboardItem
    }

    private fun getRating(obj: JsonObject): Double? {
        // A missing "rating" key gives null through the safe call, and a JSON null value throws
        // UnsupportedOperationException, which is also mapped to null.
        return try {
            obj.get("rating")?.asDouble
        } catch (ex: UnsupportedOperationException) {
            null
        }
    }
}
