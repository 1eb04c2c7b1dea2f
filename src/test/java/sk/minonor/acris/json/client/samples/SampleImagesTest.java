/*
 * Builds SampleImages through GWT.create and checks that its arrow image resolves to a non-empty
 * URL and is 16 pixels wide.
 */
package sk.minonor.acris.json.client.samples;

import com.google.gwt.core.client.GWT;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.resources.client.ImageResource;

public class SampleImagesTest extends GWTTestCase {

	@Override
	public String getModuleName() {
		return "sk.minonor.acris.AcrisTest";
	}

	public void testArrowResolvesToAnImageWithAUrl() {
		ImageResource arrow = ((SampleImages) GWT.create(SampleImages.class)).arrow();

		assertTrue(arrow.getSafeUri().asString().length() > 0);
		assertEquals(16, arrow.getWidth());
	}
}
