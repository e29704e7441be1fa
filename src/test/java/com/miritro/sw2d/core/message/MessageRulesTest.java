/*
 * Checks the ways the shown message changes: a slide by index, even from another thread, a click
 * on a dot of the selector widget, and clicks on a locked panel that step through the messages and
 * follow the panel when it is dragged.
 */
package com.miritro.sw2d.core.message;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.miritro.sw2d.core.ViewTesting;
import com.miritro.sw2d.core.plugin.message.Message;
import com.miritro.sw2d.core.plugin.message.MessagePlugin;
import com.miritro.sw2d.core.plugin.message.MessageSelecterWidget;
import com.miritro.sw2d.core.view.View2D;
import com.miritro.sw2d.core.window.Window2D;

import org.junit.jupiter.api.Test;

class MessageRulesTest {

	@Test
	void aSlideAWidgetDotAndALockedClickChooseTheMessageShown() throws InterruptedException {
		View2D view = new View2D();
		Window2D window = new Window2D.Linear(0, 1, 0, 1);
		MessagePlugin plugin = new MessagePlugin();
		window.registerPlugin(plugin);
		view.registerWindow2D(window);
		plugin.registerWidget(new MessageSelecterWidget());
		for (int i = 0; i < 3; i++) {
			plugin.registerMessage(new Message("title " + i, "text " + i));
		}
		ViewTesting.size(view, 600, 400);
		assertEquals(0, plugin.getMessageIndex());

		Thread thread = new Thread(() -> plugin.slideToMessage(2));
		thread.start();
		// The slide runs on another thread and is joined, so the index is read only after that
		// slide has ended.
		thread.join();
		assertEquals(2, plugin.getMessageIndex(), "counted from 0");
		plugin.slideToMessage(3);
		assertEquals(2, plugin.getMessageIndex(), "no such message: no slide");

		// the panel, 260 x 100, at the top right (324, 16); the dots under it from x 340, y 126
		ViewTesting.click(view, 340 + 14, 126);
		assertEquals(1, plugin.getMessageIndex());

		plugin.lockSelected();
		ViewTesting.click(view, 400, 50);
		assertEquals(2, plugin.getMessageIndex(), "a click on the locked panel: the next");
		// The drag moves by (-300, 200), so the panel's corner goes from (324, 16) to (24, 216).
		ViewTesting.drag(view, 400, 50, 100, 250); // the panel moves to (24, 216)
		ViewTesting.click(view, 400, 50);
		assertEquals(2, plugin.getMessageIndex(), "the panel is no longer there");
		// (50, 250) lies inside the moved panel, so this click wraps from the last message, index
		// 2, to index 0.
		ViewTesting.click(view, 50, 250);
		assertEquals(0, plugin.getMessageIndex(), "after the last, the first");
	}
}
