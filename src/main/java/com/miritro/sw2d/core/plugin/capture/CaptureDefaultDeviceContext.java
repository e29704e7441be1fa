/*
 * Adds one item to the device popup. Choosing it takes the picture at once, then opens a save
 * dialog, appends .png when it is missing, and writes the file; a write failure is shown in a
 * message over the view.
 */
package com.miritro.sw2d.core.plugin.capture;

import com.miritro.sw2d.core.plugin.context.DeviceContext;

import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

/**
 * The capture's popup item: saves what the device shows as a PNG image, in a file chosen in a save
 * dialog.
 */
public class CaptureDefaultDeviceContext extends DeviceContext {

	@Override
	public void fillMenu(JPopupMenu menu, Point2D devicePoint) {
		// The context must be registered on a CapturePlugin, or this cast throws when the popup is
		// filled.
		CapturePlugin capture = (CapturePlugin) getPlugin();
		JMenuItem item = new JMenuItem("Capture as PNG image...");
		item.addActionListener(e -> {
			// The picture is taken before the dialog opens, so it shows the device as it was when
			// the item was chosen.
			BufferedImage image = capture.captureDevice();
			JFileChooser chooser = new JFileChooser();
			chooser.setSelectedFile(new File("capture.png"));
			if (chooser.showSaveDialog(capture.getWindow2D().getView2D()) != JFileChooser.APPROVE_OPTION) {
				return;
			}
			File file = chooser.getSelectedFile();
			// The check ignores case: "plot" becomes "plot.png", while "A.PNG" is kept as it is.
			if (!file.getName().toLowerCase().endsWith(".png")) {
				file = new File(file.getPath() + ".png");
			}
			try {
				capture.capture(image, file);
			}
			catch (IOException ex) {
				// The failure is reported to the user and not rethrown.
				JOptionPane.showMessageDialog(capture.getWindow2D().getView2D(), "The image could not be saved: " + ex.getMessage());
			}
		});
		menu.add(item);
	}
}
