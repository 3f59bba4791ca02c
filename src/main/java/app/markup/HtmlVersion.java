/*
 * Lists three values, HTML4, HTML5 and ALL, with no extra behaviour.
 */
package app.markup;

public enum HtmlVersion
{
	HTML4, HTML5, ALL;
}
