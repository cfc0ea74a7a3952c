/*
 * Launches the app under Robolectric with native graphics, lets a configurable time pass, then
 * prints the reached screen's class name and texts and saves a screenshot.
 */
package com.melderex.testapp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the app under Robolectric as Android would, lets
 * {@code -Dwait=} milliseconds pass (default 5000), then prints the texts of the screen it reached
 * and saves a PNG of it in target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        // Long.getLong reads the "wait" system property and falls back to 5000 when it is absent
        // or not a number.
        host.pass(Long.getLong("wait", 5000));
        System.out.println("=== screen: " + host.current().getClass().getSimpleName() + " ===");
        System.out.print(host.texts());
        // The path that host.screenshot returns is printed between the markers.
        System.out.println("=== png: " + host.screenshot("start") + " ===");
        host.close();
    }
}
