package host;

// Starts the app the way a user does, on Robolectric (the app's host here), against the feed stand-in:
// SplashScreen from the launcher, then each activity that the app starts. For each screen it prints the visible
// texts and writes target/launch/<n>-<Activity>.png. It ends when no more activity starts.
//   phone: mvn -q test -Dtest='Launcher#phone'      TV: mvn -q test -Dtest='Launcher#tv'

import android.app.Activity;
import android.content.Intent;

import com.alnerix.getreelfirePlaces.shared.activities.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import feedhost.FeedServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    @Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
    public void phone() throws Exception {
        launch("phone");
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
    public void tv() throws Exception {
        launch("tv");
    }

    static void launch(String device) throws Exception {
        FeedServer server = AppHost.startFeedServer("target/launch/" + device + "-feedhost.log");
        try {
            AppHost.installProviders();
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), SplashScreen.class);
            for (int screen = 1; intent != null; screen++) {
                Activity activity = AppHost.launch(intent).get();
                Intent next = AppHost.nextStarted(activity, 15000);
                AppHost.run(next == null ? 2000 : 500);
                String name = activity.getClass().getSimpleName();
                File png = AppHost.screenshot(activity, new File("target/launch/" + device + "-" + screen + "-" + name + ".png"));
                System.out.println("== " + name + " (" + png + ")");
                for (String text : AppHost.texts(activity)) {
                    System.out.println("   " + text);
                }
                intent = next;
            }
            System.out.println("== feed stand-in log (" + server.requests().size() + " requests): target/launch/" + device + "-feedhost.log");
        } finally {
            server.stop();
        }
    }
}
