// Stand-in for MultiContactPicker (com.wafflecopter.multicontactpicker): not served on Maven
// Central. The picker screen: the device's contacts that have a phone number or an
// email, read through the ContentResolver, in a multiple-choice list; "Done" returns the checked
// ones. Without the contacts permission the list is empty.
package com.wafflecopter.multicontactpicker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a checkable list from the phone and email rows of the device's contacts, and on the
 * button returns the checked contacts as a serializable list under MultiContactPicker's result
 * key.
 */
public class MultiContactPickerActivity extends Activity {
    private final ArrayList<ContactResult> contacts = new ArrayList<>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readContacts();
        ArrayList<String> names = new ArrayList<>();
        for (ContactResult contact : contacts) {
            names.add(contact.getDisplayName());
        }
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> finishWithSelection());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        layout.addView(done);
        setContentView(layout);
    }

    private void finishWithSelection() {
        ArrayList<ContactResult> selected = new ArrayList<>();
        SparseBooleanArray checked = list.getCheckedItemPositions();
        for (int i = 0; i < contacts.size(); i++) {
            if (checked.get(i)) {
                selected.add(contacts.get(i));
            }
        }
        setResult(RESULT_OK, new Intent().putExtra(MultiContactPicker.EXTRA_RESULT_SELECTION, selected));
        finish();
    }

    /** One entry per contact, with all its phone numbers and emails, in name order (email-only contacts last). */
    private void readContacts() {
        Map<Long, ContactResult> byId = new LinkedHashMap<>();
        ContentResolver resolver = getContentResolver();
        try {
            readRows(resolver, Phone.CONTENT_URI, Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER, byId, true);
            readRows(resolver, Email.CONTENT_URI, Email.CONTACT_ID, Email.DISPLAY_NAME, Email.ADDRESS, byId, false);
        } catch (SecurityException e) {
            byId.clear();
        }
        contacts.addAll(byId.values());
    }

    private static void readRows(ContentResolver resolver, android.net.Uri uri, String idColumn, String nameColumn,
                                 String valueColumn, Map<Long, ContactResult> byId, boolean phone) {
        Cursor cursor = resolver.query(uri, new String[] {idColumn, nameColumn, valueColumn}, null, null,
                ContactsContract.Contacts.DISPLAY_NAME + " ASC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                ContactResult contact = byId.get(id);
                if (contact == null) {
                    contact = new ContactResult(cursor.getString(1));
                    byId.put(id, contact);
                }
                String value = cursor.getString(2);
                if (value != null) {
                    if (phone) {
                        contact.getPhoneNumbers().add(new ContactResult.PhoneNumber(value));
                    } else {
                        contact.getEmails().add(value);
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }
}
