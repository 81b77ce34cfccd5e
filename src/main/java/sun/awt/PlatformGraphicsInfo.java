package sun.awt;

import com.vaadin.modernization.swing.graphics.VaadinPlatformGraphicsInfo;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;

/**
 * Contains information about the graphics functionality of the current platform.
 * <br>
 * Every call is delegated to {@link VaadinPlatformGraphicsInfo}.
 */
public class PlatformGraphicsInfo {

    /**
     * Every method only forwards to the delegate. Keep these static signatures as they are, since
     * callers reach them by this class name. Put behaviour changes in the delegate instead.
     */
    public static GraphicsEnvironment createGE() {
        return VaadinPlatformGraphicsInfo.createGE();
    }

    public static Toolkit createToolkit() {
        return VaadinPlatformGraphicsInfo.createToolkit();
    }

    public static boolean getDefaultHeadlessProperty() {
        return VaadinPlatformGraphicsInfo.getDefaultHeadlessProperty();
    }

    public static String getDefaultHeadlessMessage() {
        return VaadinPlatformGraphicsInfo.getDefaultHeadlessMessage();
    }

    /**
     * The macOS toolkit asks this of libawt before it starts, so the native must be declared here.
     */
    public static native boolean isInAquaSession();
}
