/*
 * GWT ClientBundle that exposes the arrow.png image to the samples as an ImageResource.
 */
package sk.minonor.acris.json.client.samples;

import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.ImageResource;

public interface SampleImages extends ClientBundle {

	@Source("arrow.png")
	ImageResource arrow();
}
