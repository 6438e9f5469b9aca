/*
 * Turns a JSON object keyed by level number into a list of LessonNote, one per key, each holding a
 * Note for every text listed under that key.
 */
package com.fenrania.instructor.repository.api.converters;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.fenrania.instructor.repository.models.LessonNote;
import com.fenrania.instructor.repository.models.Note;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LessonNoteListConverter implements JsonDeserializer<List<LessonNote>> {

    @Override
    public List<LessonNote> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<LessonNote> lessonNoteList = new ArrayList<>();
        JsonObject jsonObject = json.getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            LessonNote lessonNote = new LessonNote();
            // Each key must parse as an integer or Integer.valueOf throws NumberFormatException;
            // e.g. {"2": ["Mirrors", "Signals"]} yields level 2 with two notes.
            lessonNote.setLevel(Integer.valueOf(entry.getKey()));
            JsonArray jsonArray = entry.getValue().getAsJsonArray();
            RealmList<Note> notes = new RealmList<>();
            for (JsonElement element : jsonArray) {
                Note note = new Note();
                // Each array element is read as a string into its own Note; an empty array leaves
                // the LessonNote with an empty notes list.
                note.setNoteDescription(element.getAsString());
                notes.add(note);
            }
            lessonNote.setNotes(notes);
            lessonNoteList.add(lessonNote);
        }
        return lessonNoteList;
    }

}
