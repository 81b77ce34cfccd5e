/*
 * Builds the platform's default font manager by reflection, choosing a class by operating system.
 * On Linux it also writes a fixed font search path into the new instance before returning it.
 * Unrecognised systems and any reflective failure both yield null.
 */
package sun.font;

import java.lang.reflect.Field;

import jdk.internal.util.OperatingSystem;

public class PlatformFontInfo {
    /**
     * Creates platform-specific default {@code FontManager} instance.
     *
     * @return default FontManager implementation or {@code null} if
     * there is no implementation for current platform.
     * @see SunFontManager
     * @see Font2D
     */
    static FontManager createFontManager() {
        try {
            if (OperatingSystem.isMacOS()) {
                return (FontManager) Class.forName("sun.font.CFontManager")
                        .getDeclaredConstructor()
                        .newInstance();
            } else if (OperatingSystem.isLinux()) {
                // The instance stays an Object until its font path is set, and only then is it
                // cast.
                final Object instance = Class.forName("sun.awt.X11FontManager")
                        .getDeclaredConstructor()
                        .newInstance();
                // the fontPath field is declared two levels up the class hierarchy
                final Field fontPathField = instance.getClass()
                        .getSuperclass().getSuperclass().getDeclaredField("fontPath");
                fontPathField.setAccessible(true);
                // Colon-separated list of directories; it replaces whatever value the constructor
                // left in the field.
                final String fontPath = "/usr/share/fonts/truetype:/usr/share/fonts/truetype/liberation:" +
                        "/usr/share/fonts/truetype/noto:/usr/share/fonts/truetype/ubuntu:" +
                        "/usr/share/fonts/truetype/dejavu:/usr/share/fonts/truetype/droid:" +
                        "/usr/share/fonts/opentype/urw-base35:/usr/share/fonts/opentype/noto:" +
                        "/usr/share/fonts/X11/Type1:/usr/share/fonts/type1/urw-base35";
                fontPathField.set(instance, fontPath);
                return (FontManager) instance;
            } else if (OperatingSystem.isWindows()) {
                return (FontManager) Class.forName("sun.awt.Win32FontManager")
                        .getDeclaredConstructor()
                        .newInstance();
            } else {
                return null;
            }
        } catch (Exception e) {
            // A missing class, constructor or field, or a refused access, is printed and
            // swallowed, so callers only ever see null.
            e.printStackTrace();
            return null;
        }
    }

}
