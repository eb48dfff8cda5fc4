package com.re.sur.ahmt;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in its host, Robolectric, and prints the titles its list shows:
 * {@code mvn -B test -Dtest=Start}. The tests start the app the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** Starts the launcher activity that the manifest names, as the host does. */
    static Activity launch() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        String name = launchers.get(0).activityInfo.name;
        main.setClassName(RuntimeEnvironment.getApplication(), name);
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
    }

    /** The text of each row that the launcher's list shows. */
    static List<String> titles(Activity launcher) {
        ListView list = launcher.findViewById(R.id.list);
        ListAdapter adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int row = 0; row < adapter.getCount(); row++) {
            TextView title = adapter.getView(row, null, list).findViewById(R.id.alpha);
            titles.add(title.getText().toString());
        }
        return titles;
    }

    @Test
    public void start() throws ClassNotFoundException {
        titles(launch()).forEach(System.out::println);
    }
}
