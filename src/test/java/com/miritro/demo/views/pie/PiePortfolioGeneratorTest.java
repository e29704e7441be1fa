/*
 * Runs the pie portfolio generator with user.home pointed at a JUnit temporary folder. It then
 * checks that .miritro/pie holds exactly the seven expected PNG files, each 400 by 280 pixels with
 * a non-transparent centre pixel.
 */
package com.miritro.demo.views.pie;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.TreeSet;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PiePortfolioGeneratorTest {

	@Test
	void writesAnImageOfEveryPieViewAtTheSizeSet(@TempDir Path home) throws Exception {
		String userHome = System.getProperty("user.home");
		// Redirecting user.home keeps the generator's output inside the temporary folder.
		System.setProperty("user.home", home.toString());
		try {
			new PiePortfolioGenerator().render();
		} finally {
			// Restoring in finally runs even if render throws, so code that runs later sees the
			// real home again.
			System.setProperty("user.home", userHome);
		}
		File folder = home.resolve(".miritro").resolve("pie").toFile();
		// A TreeSet sorts the names, so the comparison does not depend on the directory's listing
		// order.
		TreeSet<String> names = new TreeSet<String>(Arrays.asList(folder.list()));
		assertEquals(new TreeSet<String>(Arrays.asList("PieBorderLabel.png", "PieBoundLabelDemo.png", "PieDraw.png",
				"PieDrawAndStroke.png", "PieEffect1Demo.png", "PieRadialFillDemo.png", "PieSliceDraw.png")), names);
		for (String name : names) {
			BufferedImage image = ImageIO.read(new File(folder, name));
			assertEquals(400, image.getWidth());
			assertEquals(280, image.getHeight());
			// Pixel (200, 140) is the image's centre.
			int centre = image.getRGB(200, 140);
			assertTrue((centre >>> 24) > 0, name + " shows its pie");
		}
	}
}
