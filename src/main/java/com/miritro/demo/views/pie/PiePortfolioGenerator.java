package com.miritro.demo.views.pie;

import com.miritro.sw2d.core.view.annotation.PortfolioProcessor;

import java.io.File;

public class PiePortfolioGenerator {

	public void render() {
		// Output folder is <home>/.miritro/pie, built with File.separator so the path is valid on
		// any platform.
		String portfolioPath = System.getProperty("user.home") + File.separator + ".miritro" + File.separator
				+ "pie";
		// This class's own package name goes in as the first argument, so moving the class changes
		// what the processor receives.
		PortfolioProcessor processor = new PortfolioProcessor(getClass().getPackage().getName(), portfolioPath);
		processor.setPortfolioImageSize(400, 280);
		processor.createPortfolio();
	}

	public static void main(String args[]) {
	
		PiePortfolioGenerator piePortfolioGenerator = new PiePortfolioGenerator();
		piePortfolioGenerator.render();

	}

	

}
