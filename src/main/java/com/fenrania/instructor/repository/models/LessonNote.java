/*
 * Groups a list of Note entries under an integer level as a Realm-persisted object; level starts
 * at zero and the list is null until setNotes assigns one.
 */
package com.fenrania.instructor.repository.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class LessonNote extends RealmObject {
    private int level;
    private RealmList<Note> notes;

    public LessonNote() {
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public RealmList<Note> getNotes() {
        return notes;
    }

    public void setNotes(RealmList<Note> notes) {
        this.notes = notes;
    }
}
