package dalmevex;

import net.fabricmc.loader.impl.launch.knot.Knot;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

// Starts the mod through the loader stand-in before any test class is loaded.
public class KnotSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Knot.launch();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
