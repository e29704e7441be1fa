/*
 * Declares an empty public class with a no-argument constructor that does nothing.
 */
package com.miritro;

public class License{

	
	public License() {
	}

}
