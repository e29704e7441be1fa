/*
 * Holds one message's fixed title and text and its mutable look. The plugin and its context read
 * these through package-private getters, while users restyle a message through the public setters.
 */
package com.miritro.sw2d.core.plugin.message;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

/**
 * A message for a {@link MessagePlugin}: a title and a text, with their colours and font, the
 * colour of the scroller that shows its place among the messages, and the panel's size.
 */
public class Message {

	private final String title;
	private final String text;
	/**
	 * Defaults are a light grey body, a white title and a blue scroller, drawn on the plugin's
	 * translucent black panel.
	 */
	private Color messageForeground = new Color(220, 220, 220);
	private Color messageTitleColor = Color.WHITE;
	private Color scrollerColor = new Color(120, 170, 220);
	private Font messageFont = new Font(Font.SANS_SERIF, Font.PLAIN, 12);
	/**
	 * The size defaults to 260 by 100; during a slide the plugin eases the panel between the two
	 * messages' sizes.
	 */
	private Dimension messageDimension = new Dimension(260, 100);

	public Message(String title, String text) {
		this.title = title;
		this.text = text;
	}

	String getTitle() {
		return title;
	}

	String getText() {
		return text;
	}

	Color getMessageForeground() {
		return messageForeground;
	}

	public void setMessageForeground(Color messageForeground) {
		this.messageForeground = messageForeground;
	}

	Color getMessageTitleColor() {
		return messageTitleColor;
	}

	public void setMessageTitleColor(Color messageTitleColor) {
		this.messageTitleColor = messageTitleColor;
	}

	Color getScrollerColor() {
		return scrollerColor;
	}

	public void setScrollerColor(Color scrollerColor) {
		this.scrollerColor = scrollerColor;
	}

	Font getMessageFont() {
		return messageFont;
	}

	public void setMessageFont(Font messageFont) {
		this.messageFont = messageFont;
	}

	Dimension getMessageDimension() {
		return messageDimension;
	}

	/** The size of the panel in pixels while this message shows. */
	public void setMessageDimension(int width, int height) {
		// The Dimension is replaced, not edited, so a size the plugin read earlier stays as it
		// was.
		this.messageDimension = new Dimension(width, height);
	}
}
