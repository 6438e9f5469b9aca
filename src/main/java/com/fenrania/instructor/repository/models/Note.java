/*
 * Wraps one description string as a Realm-persisted object so LessonNote can hold notes in a
 * RealmList; the string starts null and is not checked.
 */
package com.fenrania.instructor.repository.models;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class Note extends RealmObject {
    private String noteDescription;

    public Note() {
    }

    public String getNoteDescription() {
        return noteDescription;
    }

    public void setNoteDescription(String noteDescription) {
        this.noteDescription = noteDescription;
    }
}
