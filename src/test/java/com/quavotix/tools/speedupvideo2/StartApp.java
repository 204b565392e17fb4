/*
 * Launches whichever activity the manifest marks as launcher and prints its visible view tree, one
 * line per view, with indentation showing depth, so the start screen can be read without a device.
 */
package com.quavotix.tools.speedupvideo2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric: launches the manifest's launcher activity and prints each
 * shown view of its screen with its id and text. Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is resolved from the manifest. The same intent is handed to the built
        // activity, whose class is loaded by name.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started " + activity.getClass().getSimpleName());
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        String line = indent + view.getClass().getSimpleName();
        // Ids are printed as their resource entry names; views without an id get no id part.
        if (view.getId() != View.NO_ID) line += " #" + view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView) line += " \"" + ((TextView) view).getText() + "\"";
        if (view.getContentDescription() != null) line += " \"" + view.getContentDescription() + "\"";
        // For a ViewAnimator, such as CarouselView, the page count is printed, since only one page
        // shows at a time.
        if (view instanceof ViewAnimator) line += " pages=" + ((ViewGroup) view).getChildCount();
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
