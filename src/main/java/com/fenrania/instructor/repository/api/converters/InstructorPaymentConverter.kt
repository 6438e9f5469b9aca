/*
 * Reads the "payments" array of a JSON object into an InstructorPayments, choosing entries by
 * their "title" text. Only titles exactly equal to THIS_WEEK or THIS_MONTH are kept, and each is
 * parsed whole into a DashboardPayment; other titles are ignored.
 */
package com.fenrania.instructor.repository.api.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.fenrania.instructor.repository.api.Api
import com.fenrania.instructor.repository.models.dashboardContent.DashboardPayment
import com.fenrania.instructor.repository.models.dashboardContent.InstructorPayments
import java.lang.reflect.Type

class InstructorPaymentConverter : JsonDeserializer<InstructorPayments> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?,
                             context: JsonDeserializationContext?): InstructorPayments {

        val payments = InstructorPayments()

        // If the element is null or has no "payments" key, the loop is skipped and both payments
        // stay unset.
        val jsonArray = json?.asJsonObject?.get("payments")?.asJsonArray

        jsonArray?.forEach { jsonObject ->
            val obj = jsonObject.asJsonObject
            val title  = obj.get("title").asString
            // A repeated title overwrites the earlier entry.
            when (title) {
                THIS_WEEK ->
                    payments.paymentWeek = getPayment(obj)
                THIS_MONTH ->
                    payments.paymentMonth = getPayment(obj)
            }
        }
        return payments
    }

    private fun getPayment(obj: JsonObject): DashboardPayment? {

        return Api.getGson().fromJson<DashboardPayment>(obj, DashboardPayment::class.java)
    }
}
