/*
 * Checks ContentDTO's validation rules for the nice URL and the keywords, and checks that equals
 * and hashCode finish on a parent and child that refer to each other.
 */
package sk.minonor.acris.shared.model.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.Test;

public class ContentDTOTest {

	private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

	/**
	 * A content counts as valid when the default validator reports no violations for it. Fields
	 * other than these two are left unset.
	 */
	private boolean valid(String niceUrl, String keywords) {
		ContentDTO content = new ContentDTO();
		content.setNiceUrl(niceUrl);
		content.setKeywords(keywords);
		return validator.validate(content).isEmpty();
	}

	@Test
	public void niceUrlIsRequiredAndKeywordsAreLimited() {
		assertTrue(valid("products/new-items", "garden"));
		// A null nice URL, an empty one and one containing a space all fail. Keywords pass at 255
		// characters and fail at 256; each string is built as that many 'k' characters by
		// replacing NUL chars.
		assertFalse(valid(null, null));
		assertFalse(valid("", null));
		assertFalse(valid("new items", null));
		assertTrue(valid("products", new String(new char[255]).replace('\0', 'k')));
		assertFalse(valid("products", new String(new char[256]).replace('\0', 'k')));
	}

	/**
	 * The child's parent points back to the parent, whose sub-contents hold the child. A
	 * comparison that followed both links would loop forever, so the test below expects equals and
	 * hashCode to return.
	 */
	private ContentDTO tree(String childLabel) {
		ContentDTO parent = new ContentDTO();
		parent.setLabel("home");
		ContentDTO child = new ContentDTO();
		child.setLabel(childLabel);
		child.setParent(parent);
		parent.setSubContents(Collections.singletonList(child));
		return parent;
	}

	@Test
	public void equalityEndsInAParentSubContentCycle() {
		// Two separately built trees are equal and hash alike when their labels match. A different
		// child label makes them unequal.
		assertEquals(tree("roses"), tree("roses"));
		assertEquals(tree("roses").hashCode(), tree("roses").hashCode());
		assertFalse(tree("roses").equals(tree("tulips")));
	}
}
