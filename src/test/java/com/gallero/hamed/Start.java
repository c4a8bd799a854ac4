/*
 * Runs the app's first two screens headlessly under Robolectric against a local tracking server,
 * so the login layout can be inspected without a device. The server's address goes into the
 * gallero.server property, which Builder.baseUrl reads in place of the app's own URL, so the
 * property must be set before main is built. The intent that main uses to launch login is taken
 * from the shadow application and used to build login itself. Then print walks login's view tree,
 * and the window is drawn to a bitmap.
 */
package com.gallero.hamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import tracking.TrackingServer;

/**
 * The app's start on Robolectric, its host here: the tracking server's stand-in with the shipped
 * users file, then main, which opens the login screen. Prints the views of that screen and saves
 * its picture to target/login.png. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        HttpServer server = TrackingServer.start(Path.of("stubs/tracking/users.tsv"), 0);
        // The port is read back from the bound address rather than assumed, so the URL names
        // whatever port the server actually got.
        System.setProperty("gallero.server", "http://127.0.0.1:" + server.getAddress().getPort());
        System.out.println("tracking server stand-in: " + System.getProperty("gallero.server"));
        Robolectric.buildActivity(main.class).setup();
        AppTest.idle(100);
        // Robolectric does not launch an activity that another one starts; it only records the
        // intent. That intent is taken here and given to buildActivity, so login receives main's
        // extras.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("main opened: " + next.getComponent().getShortClassName());
        login screen = Robolectric.buildActivity(login.class, next).setup().get();
        AppTest.idle(100);
        print(screen.layout, "");
        View root = screen.getWindow().getDecorView();
        // The decor view includes the window around the layout, and its size is known only after
        // setup has laid the window out. Under NATIVE graphics mode, drawing it yields real
        // pixels.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/login.png")) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/login.png");
        server.stop(0);
    }

    /**
     * Walks the tree depth first, adding two spaces of indent per level. The position printed is
     * relative to the parent, and the tag is printed as set, so null where a view has none.
     */
    private static void print(View v, String indent) {
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // The word hidden comes from isShown, which is also false when any ancestor is not visible
        // or the view is not attached, not only when the view itself is hidden.
        System.out.println(indent + v.getClass().getSimpleName() + " " + v.getTag() + text + " at " + v.getLeft() + "," + v.getTop()
                + " " + v.getWidth() + "x" + v.getHeight() + (v.isShown() ? "" : " hidden") + (v.isEnabled() ? "" : " disabled"));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
