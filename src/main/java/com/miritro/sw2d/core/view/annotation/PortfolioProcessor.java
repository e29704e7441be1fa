/*
 * Scans the class path for a package's classes and loads each one. Every static, no-argument
 * method annotated with Portfolio and returning a View2D is called, and its view is sized, laid
 * out and painted into an image saved as a PNG named after the annotation. A class that will not
 * load is skipped, and a method or write that fails prints its error while the others go on.
 */
package com.miritro.sw2d.core.view.annotation;

import com.miritro.sw2d.core.view.View2D;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

/**
 * Writes a PNG image of every view returned by the static {@link Portfolio} methods of the classes
 * found on the class path in a package and its sub-packages.
 */
public class PortfolioProcessor {

	private final String packageName;
	private final File directory;
	/**
	 * Zero, the default, means the annotation's size is used; each dimension is overridden only
	 * when positive.
	 */
	private int imageWidth;
	private int imageHeight;

	/**
	 * @param packageName the package to scan, sub-packages included
	 * @param directory the folder the images are written to, made if missing
	 */
	public PortfolioProcessor(String packageName, String directory) {
		this.packageName = packageName;
		this.directory = new File(directory);
	}

	/** Paints every image at this size instead of the size each annotation gives. */
	public void setPortfolioImageSize(int width, int height) {
		imageWidth = width;
		imageHeight = height;
	}

	/** Finds the annotated views, paints them and writes the images. */
	public void createPortfolio() {
		directory.mkdirs();
		for (String className : findClassNames()) {
			Class<?> type;
			try {
				// Class.forName also initialises the class, running its static initialisers.
				type = Class.forName(className);
			} catch (ClassNotFoundException | LinkageError e) {
				continue;
			}
			// getDeclaredMethods covers the class's own methods of any access, not inherited ones.
			for (Method method : type.getDeclaredMethods()) {
				Portfolio portfolio = method.getAnnotation(Portfolio.class);
				if (portfolio != null && Modifier.isStatic(method.getModifiers()) && method.getParameterCount() == 0
						&& View2D.class.isAssignableFrom(method.getReturnType())) {
					write(method, portfolio);
				}
			}
		}
	}

	private void write(Method method, Portfolio portfolio) {
		int width = imageWidth > 0 ? imageWidth : portfolio.width();
		int height = imageHeight > 0 ? imageHeight : portfolio.height();
		try {
			// This lets private and package-private factories be called.
			method.setAccessible(true);
			View2D view = (View2D) method.invoke(null);
			view.setSize(width, height);
			// Laying out the whole tree gives the device its bounds before painting, since nothing
			// is shown on screen.
			layout(view);
			// ARGB keeps the areas the background leaves unpainted transparent in the PNG.
			BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
			Graphics2D g2d = image.createGraphics();
			view.paint(g2d);
			g2d.dispose();
			ImageIO.write(image, "png", new File(directory, portfolio.name() + ".png"));
		} catch (ReflectiveOperationException | IOException e) {
			e.printStackTrace();
		}
	}

	private static void layout(Component component) {
		component.doLayout();
		if (component instanceof Container) {
			for (Component child : ((Container) component).getComponents()) {
				layout(child);
			}
		}
	}

	/** The names of the classes in the package and its sub-packages, from folders and jars alike. */
	private List<String> findClassNames() {
		List<String> names = new ArrayList<String>();
		String path = packageName.replace('.', '/');
		try {
			// Each class path root that holds the package gives one URL, a folder or a jar.
			Enumeration<URL> roots = Thread.currentThread().getContextClassLoader().getResources(path);
			for (URL root : Collections.list(roots)) {
				if ("jar".equals(root.getProtocol())) {
					try (JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile()) {
						for (JarEntry entry : Collections.list(jar.entries())) {
							// The whole jar is listed, and addClassName keeps only the package's
							// entries.
							addClassName(names, entry.getName());
						}
					}
				} else {
					Path base = Paths.get(root.toURI());
					try (Stream<Path> files = Files.walk(base)) {
						// Folder entries are rebuilt as the package path plus the relative path
						// with forward slashes, the same form as jar entries, so one filter serves
						// both.
						files.forEach(file -> addClassName(names, path + "/" + base.relativize(file).toString().replace(File.separatorChar, '/')));
					}
				}
			}
		} catch (IOException | URISyntaxException e) {
			e.printStackTrace();
		}
		return names;
	}

	private void addClassName(List<String> names, String entry) {
		// Package a.b and entry a/b/c/D.class give a.b.c.D. Sub-packages and nested classes such
		// as Outer$Inner are included.
		if (entry.startsWith(packageName.replace('.', '/') + "/") && entry.endsWith(".class")) {
			names.add(entry.substring(0, entry.length() - ".class".length()).replace('/', '.'));
		}
	}
}
