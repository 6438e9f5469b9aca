/*
 * Streams location points to a tracking server over one Socket.IO connection, which is created
 * with reconnection on when the object is built. initializeEmitter must run before any point is
 * sent. It hooks every transport's request headers to add the current user's auth value. It also
 * attaches logging listeners for the tracking event, connect, disconnect and error, and then
 * connects. sendLocationPoint emits each point as JSON, and closeSocket disconnects.
 */
package com.fenrania.instructor.tracking

import android.util.Log
import com.google.gson.Gson
import com.fenrania.instructor.repository.PreferencesHelper
import com.fenrania.instructor.repository.models.LocationPoint
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.Transport

class LocationEmitter {
    
    private val TRACKING_KEY = "lessontracking:create"
    internal val AUTHORIZATION = "Authorization"
    private val TAG = "LocationEmitter"
    private val socket: Socket
    init {
        val options = IO.Options()
        options.reconnection = true
        // The server address comes from a system property and falls back to the built-in default
        // when that property is unset.
        socket = IO.socket(System.getProperty("fenrania.tracking.url", "https://engine-sockets.tracking.example/"), options)
    }

    fun initializeEmitter(preferencesHelper: PreferencesHelper) {
        // Attach the current user's auth header to every transport request
        socket.io().on("transport") { args ->
            val transport = args[0] as Transport
            transport.on("requestHeaders") { args ->
                @Suppress("unchecked_cast")
                val headers = args[0] as MutableMap<String, List<String>>
                // A null auth value still sends the header, but with an empty value.
                headers[AUTHORIZATION] = listOf(preferencesHelper.currentUserAuth ?: "")
            }
        }
        socket.on(TRACKING_KEY,{ args ->
            val point = args[0]
            Log.d(TAG, "send point  $point")
        }).on("connect") {
            Log.d(TAG, "socket connected")
        }.on("disconnect") {
            Log.d(TAG, "socket disconnected")
        }.on("error") { args ->
            val error = args[0]
            Log.d(TAG, "socket error $error")
        }
        socket.connect();
    }

    fun sendLocationPoint(location: LocationPoint) {
        socket.emit(TRACKING_KEY, Gson().toJson(location))
    }

    fun closeSocket() {
        socket.disconnect()
    }

}
