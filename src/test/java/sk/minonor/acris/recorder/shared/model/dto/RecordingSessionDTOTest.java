/*
 * Checks that RecordingSessionDTO leaves the id out of equals and hashCode but still compares the
 * language.
 */
package sk.minonor.acris.recorder.shared.model.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Date;

import org.junit.Test;

public class RecordingSessionDTOTest {

	private RecordingSessionDTO session(Long id, String language) {
		// Only the id and the language vary and every other argument is fixed, so the asserts
		// isolate those two.
		return new RecordingSessionDTO(null, id, language, 2, "firefox", new Date(1000L), null, "garden");
	}

	@Test
	public void equalityLeavesTheIdOut() {
		assertEquals(session(1L, "sk"), session(2L, "sk"));
		assertEquals(session(1L, "sk").hashCode(), session(2L, "sk").hashCode());
		assertFalse(session(1L, "sk").equals(session(1L, "en")));
	}
}
