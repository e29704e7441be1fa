/*
 * Marks a static factory of a view whose picture PortfolioProcessor writes. Runtime retention lets
 * that class read the annotation by reflection.
 */
package com.miritro.sw2d.core.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that returns a view to paint into the portfolio: the image's name and size.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Portfolio {

	/**
	 * The image file's name, without the .png suffix.
	 */
	String name();

	int width() default 800;

	int height() default 600;
}
