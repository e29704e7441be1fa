package com.miritro.demo.views;

import com.miritro.sw2d.core.view.annotation.PortfolioProcessor;

import java.io.File;

public class DemoPortfolioGenerator{
	

	public void render(){
		
		// Thumbnails go under the user's home directory in .miritro/demo, joined with the platform
		// file separator.
		String thumbnailDirectoryPath = System.getProperty("user.home")+File.separator+".miritro"+File.separator+"demo";
		new PortfolioProcessor(this.getClass().getPackage().getName(),thumbnailDirectoryPath).createPortfolio();
		System.exit(0);
	}

	public static void main(String[] args) {
		new DemoPortfolioGenerator().render();
	}
}
