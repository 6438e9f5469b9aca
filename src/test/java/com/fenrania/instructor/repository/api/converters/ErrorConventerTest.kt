package com.fenrania.instructor.repository.api.converters

import com.fenrania.instructor.repository.models.api.Error
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorConventerTest {

    private val gson = GsonBuilder().registerTypeAdapter(Error::class.java, ErrorConventer()).create()

    @Test
    fun readsTheServersErrorBody() {
        assertEquals("Wrong password", gson.fromJson("""{"errorMessage":"Wrong password"}""", Error::class.java).errorMessage)
        assertEquals("", gson.fromJson("""{"message":"other shape"}""", Error::class.java).errorMessage)
    }
}
