/* Plain stand-in for the AndEngine engine (GLES2 anchor-centre API), written from the game's calls; it draws nothing. */
package org.andengine.util;

import org.xml.sax.Attributes;

/** Reads required attributes of an XML element; a missing one throws IllegalArgumentException naming it. */
public class SAXUtils {
	private SAXUtils() {
	}

	public static String getAttributeOrThrow(final Attributes pAttributes, final String pAttributeName) {
		final String value = pAttributes.getValue(pAttributeName);
		if (value == null) {
			throw new IllegalArgumentException("No value found for attribute: '" + pAttributeName + "'");
		}
		return value;
	}

	public static int getIntAttributeOrThrow(final Attributes pAttributes, final String pAttributeName) {
		final String value = getAttributeOrThrow(pAttributes, pAttributeName);
		try {
			return Integer.parseInt(value.trim());
		} catch (final NumberFormatException e) {
			throw new IllegalArgumentException("Attribute '" + pAttributeName + "' is not an int: '" + value + "'", e);
		}
	}
}
