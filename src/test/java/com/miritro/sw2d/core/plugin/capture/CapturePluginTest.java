/*
 * Checks that a capture writes only the device area of a view to a picture file. With 50 pixels
 * reserved at the west and 30 at the south of a 300 by 200 view, the device is 250 by 170, and the
 * image must match that size.
 */
package com.miritro.sw2d.core.plugin.capture;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.plugin.outline.OutlinePlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class CapturePluginTest {

	@Test
	void theCaptureWritesAPictureOfTheDevice() throws Exception {
		View2D view = new View2D();
		view.setPlaceHolderAxisWest(50);
		view.setPlaceHolderAxisSouth(30);
		view.setDeviceBackground(Color.BLUE);
		Window2D window = new Window2D.Linear(0, 10, 0, 10);
		view.registerWindow2D(window);
		window.registerPlugin(new OutlinePlugin(Color.RED));
		CapturePlugin capture = new CapturePlugin();
		capture.registerContext(new CaptureDefaultDeviceContext());
		window.registerPlugin(capture);
		ViewTesting.size(view, 300, 200);

		// A temporary file, removed when the JVM exits.
		File file = Files.createTempFile("capture", ".png").toFile();
		file.deleteOnExit();
		// The capture is read back from disk, so this checks the written file itself.
		capture.capture(capture.captureDevice(), file);
		BufferedImage image = ImageIO.read(file);
		assertEquals(250, image.getWidth());
		assertEquals(170, image.getHeight());
		// The image starts at the device's corner, not the view's, so its first pixel is the
		// outline.
		assertEquals(Color.RED.getRGB(), image.getRGB(0, 0), "the outline at the device's corner");
		// The middle of the 250 by 170 image shows the device background.
		assertEquals(Color.BLUE.getRGB(), image.getRGB(125, 85));
	}
}
