// Stand-in for MultiContactPicker (com.wafflecopter.multicontactpicker): not served on Maven
// Central. The Builder opens the picker screen (MultiContactPickerActivity, which the app's
// manifest must declare, as the library's manifest would) for a result; obtainResult reads the
// picked contacts back from the result Intent.
package com.wafflecopter.multicontactpicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class MultiContactPicker {
    static final String EXTRA_RESULT_SELECTION = "extra_result_selection";

    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public void showPickerForResult(int requestCode) {
            activity.startActivityForResult(new Intent(activity, MultiContactPickerActivity.class), requestCode);
        }
    }

    @SuppressWarnings("unchecked")
    public static List<ContactResult> obtainResult(Intent data) {
        List<ContactResult> result = null;
        if (data != null) {
            result = (List<ContactResult>) data.getSerializableExtra(EXTRA_RESULT_SELECTION);
        }
        return result != null ? result : new ArrayList<>();
    }
}
