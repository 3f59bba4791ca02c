/*
 * Declares how a diagnostic of type D is rendered as text for a Locale. It also groups enums
 * naming position kinds, detail levels and length units under the formatter and its options.
 * Implementations expose their settings through getOptions.
 */
package compiler;

import java.util.Locale;

public interface DiagnosticFormatter<D extends org.openjdk.javax.tools.a_2<?>> {

    public static enum PositionKind {
        START, END,
        LINE, COLUMN,
        OFFSET;
    }

    public interface FormatterOptions {

        public static enum DetailLevel {
            SUMMARY,
            DETAILS,
            SOURCE,
            SUBDIAGNOSTICS,
            JLS;
        }

        public static enum LengthUnit {
            DEPTH,
            LENGTH;
        }

    }

    String format(D diag, Locale locale);

    FormatterOptions getOptions();

    String formatMessage(D diag, Locale locale);
}
