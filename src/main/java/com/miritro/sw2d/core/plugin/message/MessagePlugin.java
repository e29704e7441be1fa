/*
 * Keeps an ordered list of messages and one Slide record holding the index slid from, the index
 * slid to and the start time. Everything drawn, from the panel's size to the two sliding texts and
 * the scroller, is worked out at paint time from that record and the clock. Repaints keep being
 * requested until the slide ends. The mouse handlers share the dragged location and the press
 * state: a press must come before a drag, and a release ends it.
 */
package com.miritro.sw2d.core.plugin.message;

import com.miritro.sw2d.core.plugin.AbstractPlugin;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.WindowPart;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shows its messages one at a time in a panel at the top right of the device; a slide to another
 * message pushes the shown one out sideways while the panel takes the new one's size. Locked, it
 * takes the left button: a drag moves the panel and a click on it slides to the next message.
 */
public class MessagePlugin extends AbstractPlugin {

	/** How long a slide lasts. */
	static final int SLIDE_MILLIS = 400;
	/**
	 * Pixels between the undragged panel and the device's top and right edges.
	 */
	private static final int INSET = 16;
	/**
	 * Pixels from the panel's sides to its text and to the scroller track.
	 */
	private static final int PADDING = 12;

	/** A slide from one message index to another, started at a time in milliseconds. */
	private record Slide(int from, int to, long start) {

		/** From 0 when the slide starts to 1 when it ends, eased at both ends. */
		double progress(long now) {
			// Clamped so a finished slide stays at 1 and a clock reading before the start gives 0.
			double t = Math.max(0, Math.min(1, (now - start) / (double) SLIDE_MILLIS));
			// Smoothstep: t 0.25 gives 0.15625 and t 0.5 gives 0.5, so the motion is slow at both
			// ends.
			return t * t * (3 - 2 * t);
		}
	}

	private final List<Message> messages = new CopyOnWriteArrayList<Message>();
	/**
	 * From 0 to 0 at time 0 is a finished slide on the first message; the record is replaced
	 * whole, so readers never mix fields from two slides.
	 */
	private volatile Slide slide = new Slide(0, 0, 0);
	/** The panel's top-left corner once dragged; null keeps it at the top right. */
	private volatile Point2D location;
	/**
	 * Set on press and cleared on release; a drag moves the panel only between the two.
	 */
	private Point2D pressPoint, pressLocation;

	public MessagePlugin() {
		setName("message");
	}

	/** Adds a message after those registered before. */
	public void registerMessage(Message message) {
		messages.add(message);
		repaintDevice();
	}

	List<Message> getMessages() {
		return new ArrayList<Message>(messages);
	}

	/**
	 * Slides the panel to the message of an index, counted from 0 in registration order; safe from
	 * any thread.
	 */
	public void slideToMessage(int index) {
		// Out-of-range indexes, including -1 and any index while no messages exist, are ignored.
		if (index < 0 || index >= messages.size()) {
			return;
		}
		// The new slide starts from the index the previous slide was heading to, even if that
		// slide has not finished.
		slide = new Slide(getMessageIndex(), index, System.currentTimeMillis());
		repaintDevice();
	}

	/** The index of the message shown, or slid to. */
	public int getMessageIndex() {
		return slide.to;
	}

	/** The panel on the device at this time, its size moving between the two messages' sizes. */
	Rectangle2D getPanelBounds(int deviceWidth) {
		Slide s = slide;
		// Reads slide once, so from, to and start all come from one record.
		return getPanelBounds(s, s.progress(System.currentTimeMillis()), deviceWidth);
	}

	/** The panel at a point of a slide. */
	private Rectangle2D getPanelBounds(Slide s, double p, int deviceWidth) {
		Dimension from = messages.get(s.from).getMessageDimension(), to = messages.get(s.to).getMessageDimension();
		// The size is linear in eased progress: going from 260 to 300 wide, p 0.5 gives 280.
		double w = from.width + (to.width - from.width) * p, h = from.height + (to.height - from.height) * p;
		Point2D at = location;
		// Undragged, the right edge stays INSET from the device's right edge, so a wider message
		// grows the panel leftwards.
		return at == null ? new Rectangle2D.Double(deviceWidth - w - INSET, INSET, w, h)
				: new Rectangle2D.Double(at.getX(), at.getY(), w, h);
	}

	@Override
	protected void paintPlugin(View2D view, Graphics2D g2d, WindowPart part) {
		if (part != WindowPart.Device || messages.isEmpty()) {
			return;
		}
		// A single read of slide and of the clock, so the size, the text offsets and the scroller
		// all use the same moment.
		Slide s = slide;
		double p = s.progress(System.currentTimeMillis());
		Rectangle2D r = getPanelBounds(s, p, view.getDevice2D().getDeviceWidth());
		RoundRectangle2D shape = new RoundRectangle2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight(), 14, 14);
		g2d.setColor(new Color(0, 0, 0, 170));
		g2d.fill(shape);
		g2d.setColor(new Color(255, 255, 255, 90));
		g2d.draw(shape);

		// A copy clipped to the rounded panel cuts sliding text at its edge; disposing the copy
		// leaves g2d's clip as it was.
		Graphics2D inside = (Graphics2D) g2d.create();
		inside.clip(shape);
		// A forward slide moves the old text left and brings the new one in from the right; a
		// backward slide does the reverse.
		int direction = s.to >= s.from ? 1 : -1;
		if (p < 1) {
			// At p 0.5 on a 280-wide panel, the old text is 140 pixels left of rest and the new
			// one 140 right; at p 1 the old one is skipped.
			paintMessage(inside, messages.get(s.from), r, -direction * p * r.getWidth());
		}
		paintMessage(inside, messages.get(s.to), r, direction * (1 - p) * r.getWidth());
		inside.dispose();

		// The track is cut into one thumb per message: a 256-pixel track and 4 messages give
		// 64-pixel thumbs.
		double track = r.getWidth() - 2 * PADDING, thumb = track / messages.size();
		// place moves from the old index to the new one with the slide, so the thumb glides; the
		// bar's top sits 7 pixels above the panel's bottom.
		double place = s.from + (s.to - s.from) * p, y = r.getMaxY() - 7;
		g2d.setColor(new Color(255, 255, 255, 40));
		g2d.fill(new Rectangle2D.Double(r.getX() + PADDING, y, track, 3));
		g2d.setColor(messages.get(s.to).getScrollerColor());
		g2d.fill(new Rectangle2D.Double(r.getX() + PADDING + place * thumb, y, thumb, 3));
		if (p < 1) {
			// Further repaints are requested only while p is below 1, so the animation stops by
			// itself.
			view.getDevice2D().repaint(15);
		}
	}

	/** The title, a rule under it and the text wrapped to the panel, shifted by dx. */
	private static void paintMessage(Graphics2D g2d, Message m, Rectangle2D r, double dx) {
		float x = (float) (r.getX() + dx + PADDING), width = (float) r.getWidth() - 2 * PADDING;
		Font font = m.getMessageFont();
		// The title uses the message font in bold, 2 points larger.
		g2d.setFont(font.deriveFont(Font.BOLD, font.getSize2D() + 2));
		FontMetrics fm = g2d.getFontMetrics();
		float y = (float) r.getY() + PADDING + fm.getAscent();
		g2d.setColor(m.getMessageTitleColor());
		g2d.drawString(m.getTitle(), x, y);
		// The rule sits below the title's descent, with 4 pixels of space.
		y += fm.getDescent() + 4;
		g2d.draw(new Line2D.Float(x, y, x + width, y));
		g2d.setFont(font);
		g2d.setColor(m.getMessageForeground());
		fm = g2d.getFontMetrics();
		String line = "";
		// Greedy wrap: words join the line until the next would pass the width, then the line is
		// drawn and that word starts a new one; runs of whitespace collapse to one space.
		for (String word : m.getText().split("\\s+")) {
			String longer = line.isEmpty() ? word : line + " " + word;
			// The isEmpty test keeps an overlong first word from emitting an empty line, so that
			// word gets a line of its own.
			if (!line.isEmpty() && fm.stringWidth(longer) > width) {
				y += fm.getHeight();
				g2d.drawString(line, x, y);
				longer = word;
			}
			line = longer;
		}
		// The last line is still pending after the loop and is drawn one line height lower.
		g2d.drawString(line, x, y + fm.getHeight());
	}

	@Override
	public void mousePressed(MouseEvent e) {
		if (!messages.isEmpty() && getWindow2D() != null) {
			// A press anywhere records the panel's corner as it is shown, even mid-slide, so the
			// drag offsets from where the panel appears.
			Rectangle2D r = getPanelBounds(getWindow2D().getDeviceWidth());
			pressPoint = e.getPoint();
			pressLocation = new Point2D.Double(r.getX(), r.getY());
		}
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		if (pressPoint != null) {
			// The new corner is the pressed corner plus the mouse's travel: pressed at (100, 50)
			// with the corner at (400, 16), dragging to (120, 80) gives (420, 46).
			location = new Point2D.Double(pressLocation.getX() + e.getX() - pressPoint.getX(),
					pressLocation.getY() + e.getY() - pressPoint.getY());
			repaintDevice();
		}
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		// Only the press state is cleared; the dragged location stays.
		pressPoint = null;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		if (!messages.isEmpty() && getWindow2D() != null
				&& getPanelBounds(getWindow2D().getDeviceWidth()).contains(e.getPoint())) {
			// Wraps after the last message: with 3 messages, index 2 goes to 0.
			slideToMessage((getMessageIndex() + 1) % messages.size());
		}
	}
}
