// Stand-in for FilePicker's picker screen (droidninja.filepicker): answers a pick request at once with the
// files a test has chosen.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Browsing the device's files is the device's part: this screen finishes as soon as it is created, with
 * RESULT_OK and the Uris set by [setNextPick] (at most the requested count, under the key of its picker
 * type), or RESULT_CANCELED when none are set. Needs an activity entry in the app's manifest.
 */
public class FilePickerActivity extends Activity {

    private static ArrayList<Uri> nextPick;

    /** The Uris the next picker screen returns; null makes it cancel. */
    public static void setNextPick(List<Uri> uris) {
        nextPick = uris == null ? null : new ArrayList<>(uris);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(FilePickerBuilder.EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        ArrayList<Uri> picked = nextPick;
        nextPick = null;
        if (picked == null) {
            setResult(RESULT_CANCELED);
        } else {
            int max = getIntent().getIntExtra(FilePickerBuilder.EXTRA_MAX_COUNT, picked.size());
            ArrayList<Uri> result = new ArrayList<>(picked.subList(0, Math.min(max, picked.size())));
            boolean docs = getIntent().getIntExtra(FilePickerBuilder.EXTRA_PICKER_TYPE,
                    FilePickerBuilder.MEDIA_PICKER) == FilePickerBuilder.DOC_PICKER;
            Intent data = new Intent();
            data.putParcelableArrayListExtra(docs ? FilePickerBuilder.KEY_SELECTED_DOCS
                    : FilePickerBuilder.KEY_SELECTED_MEDIA, result);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
