/*
 * Checks, under a JDK run without a display, that AWT comes up headless on Linux and still uses
 * the X11 toolkit, graphics environment and font manager behind its headless wrappers, which draw
 * and find fonts.
 */
package com.vaadin.modernization.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.jupiter.api.Test;

import sun.awt.HeadlessToolkit;
import sun.font.FontManagerFactory;
import sun.font.SunFontManager;

// pom.xml patches java.desktop and empties DISPLAY, so the JDK itself reaches the patch.
class DesktopPatchTest {

    @Test
    void withoutDisplayIsHeadlessWithTheDelegatesMessage() {
        assertTrue(GraphicsEnvironment.isHeadless());
        // Creating any frame must fail headless, and the exception text carries the patched
        // default headless message.
        final HeadlessException e = assertThrows(HeadlessException.class, Frame::new);
        assertTrue(e.getMessage().contains("No display was found"), e.getMessage());
    }

    @Test
    void toolkitAndEnvironmentAreThePlatformsOwn() {
        // Headless, the default toolkit is a wrapper; unwrapping it shows which platform toolkit
        // was created.
        final Toolkit toolkit = ((HeadlessToolkit) Toolkit.getDefaultToolkit()).getUnderlyingToolkit();
        assertEquals("sun.awt.X11.XToolkit", toolkit.getClass().getName());
        // Headless, the JDK wraps the delegate's environment, which does the drawing.
        final BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        GraphicsEnvironment.getLocalGraphicsEnvironment().createGraphics(image).fillRect(0, 0, 1, 1);
        // A new image pixel starts at zero, and the default paint color is white, so one opaque
        // white pixel proves the fill drew.
        assertEquals(0xFFFFFFFF, image.getRGB(0, 0));
    }

    @Test
    void fontManagerIsX11WithThePatchedFontPath() {
        final SunFontManager manager = (SunFontManager) FontManagerFactory.getInstance();
        assertEquals("sun.awt.X11FontManager", manager.getClass().getName());
        // The path is colon-separated, so this checks only its first entry.
        assertTrue(manager.getPlatformFontPath(false).startsWith("/usr/share/fonts/truetype:"));
        final String[] families = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        assertTrue(List.of(families).contains("DejaVu Sans"));
    }
}
