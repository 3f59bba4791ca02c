/*
 * An argument that renders itself as text for a locale through a MessageFormatter. LiteralMessage
 * passes its text to localize as the key with no extra arguments, while toString returns the text
 * unchanged.
 */
package compiler;

import java.util.Locale;

public interface MessageArgument {
	String format(Locale l, MessageFormatter formatter);

	class LiteralMessage implements MessageArgument {
		String text;

		public LiteralMessage(String msg) {
			this.text = msg;
		}

		@Override
		public String format(Locale l, MessageFormatter formatter) {
			return formatter.localize(l, text);
		}

		@Override
		public String toString() {
			return text;
		}
	}

}
