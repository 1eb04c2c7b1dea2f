/*
 * Marks this class as the theme configuration named by NAME, METAL.
 */
package sk.minonor.acris.theme.client.metal;

import sk.minonor.acris.theme.client.annotation.ThemeConfiguration;

@ThemeConfiguration(themeName = MetalTheme.NAME)
public class MetalTheme {

	public static final String NAME = "METAL";
}
