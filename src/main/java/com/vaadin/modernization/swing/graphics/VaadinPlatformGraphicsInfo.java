package com.vaadin.modernization.swing.graphics;

import java.awt.AWTError;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

import jdk.internal.util.OperatingSystem;

/**
 * Does the work that {@link sun.awt.PlatformGraphicsInfo} forwards, for the current platform.
 */
public class VaadinPlatformGraphicsInfo {

    public static GraphicsEnvironment createGE() {
        return (GraphicsEnvironment) create("sun.awt.X11GraphicsEnvironment",
                "sun.awt.CGraphicsEnvironment", "sun.awt.Win32GraphicsEnvironment");
    }

    public static Toolkit createToolkit() {
        return (Toolkit) create("sun.awt.X11.XToolkit", "sun.lwawt.macosx.LWCToolkit",
                "sun.awt.windows.WToolkit");
    }

    public static boolean getDefaultHeadlessProperty() {
        // On macOS and Windows the JDK's own answer comes from a native that may not be loaded
        // yet, so those platforms are taken to have a display.
        final String display = System.getenv("DISPLAY");
        return OperatingSystem.isLinux() && (display == null || display.isBlank());
    }

    public static String getDefaultHeadlessMessage() {
        return "\nNo display was found, but this program performed an operation which requires one.";
    }

    // Looked up by name, as in PlatformFontInfo, since each platform's JDK holds only its own classes.
    private static Object create(String linux, String macOS, String windows) {
        final String name = OperatingSystem.isLinux() ? linux
                : OperatingSystem.isMacOS() ? macOS
                : OperatingSystem.isWindows() ? windows : null;
        try {
            return Class.forName(String.valueOf(name)).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // Like the JDK's Toolkit, a class that can't be created is an error, not a null.
            throw (AWTError) new AWTError("Could not create " + name).initCause(e);
        }
    }
}
