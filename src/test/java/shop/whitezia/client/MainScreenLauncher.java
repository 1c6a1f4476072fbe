/*
 * A command-line entry point that runs the nested Run test through JUnitCore, so a Robolectric
 * launch of MainActivity can be started from exec:java instead of a test runner. Run launches the
 * activity with a launcher intent on a 411×891 dp screen with native graphics, prints the screen's
 * texts and controls, draws the decor view into a bitmap and saves it as a PNG. main prints the
 * trace of each failure and exits with 0 on success and 1 otherwise.
 */
package shop.whitezia.client;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: starts the app as its launcher does under Robolectric (WhiteZiaApplication,
 * then MainActivity with a launcher intent), prints the screen's texts and controls and writes
 * target/main-screen.png (a phone's screen size).
 *
 *     mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=shop.whitezia.client.MainScreenLauncher
 */
public final class MainScreenLauncher {
    public static void main(String[] args) {
        // Set before the runner starts, because Robolectric reads this property when it sets up
        // its classpath.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit status reports the result to the calling shell; System.exit also ends any
        // threads the run left behind.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp")
    public static final class Run {
        @Test
        public void start() throws Exception {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ScreenNodes screen = ScreenNodes.of(activity);
            System.out.println("Texts:");
            screen.texts.forEach(text -> System.out.println("  " + text));
            System.out.println("Controls:");
            screen.controls.forEach(control -> System.out.println("  [" + control + "]"));
            View root = activity.getWindow().getDecorView();
            // createBitmap throws on a zero width or height, so each side is at least 1 pixel.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // A relative path, so it resolves against the working directory the command is run
            // from.
            File png = new File("target/main-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getPath());
        }
    }
}
