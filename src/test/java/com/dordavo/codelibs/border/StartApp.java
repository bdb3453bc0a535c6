package com.dordavo.codelibs.border;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command (mvn test -Dtest=StartApp): starts the app from its launcher entry,
 * writes its window to target/start-screen.png and prints what the screen shows. The screen is
 * a tall one, so that the whole theme grid fits on it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1280dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity activity = AppStart.launch();
        File png = new File("target/start-screen.png");
        AppStart.screenshot(activity, png);
        StringBuilder screen = new StringBuilder(activity.getClass().getName() + " shows:\n");
        AppStart.describe(activity.getWindow().getDecorView(), screen);
        System.out.println(screen + "Picture of the window: " + png.getAbsolutePath());
    }
}
