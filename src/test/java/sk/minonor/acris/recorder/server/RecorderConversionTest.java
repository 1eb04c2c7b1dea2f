/*
 * Round-trips recorder data between DTOs, domain objects and the database through
 * PersistenceSupport's entityManager and its converter context. Sessions and logs point at a
 * session persisted first. After flushAndClear, entities are read back with find and converted to
 * DTOs again. The last test sends DTOs through RecordingServiceConverter and checks what its local
 * service receives.
 */
package sk.minonor.acris.recorder.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.hibernate.Hibernate;
import org.junit.Test;

import sk.minonor.acris.recorder.server.domain.jpa.JpaRecordingSession;
import sk.minonor.acris.recorder.server.model.data.RecordingLogData;
import sk.minonor.acris.recorder.server.model.data.RecordingSessionData;
import sk.minonor.acris.recorder.server.service.IRecordingRemoteServiceLocal;
import sk.minonor.acris.recorder.server.service.RecordingServiceConverter;
import sk.minonor.acris.recorder.shared.model.dto.RecordingLogDTO;
import sk.minonor.acris.recorder.shared.model.dto.RecordingSessionDTO;
import sk.minonor.acris.server.PersistenceSupport;

public class RecorderConversionTest extends PersistenceSupport {

	/**
	 * The session is persisted first, so the logs and DTOs have a real id to point at.
	 */
	private JpaRecordingSession storedSession() {
		JpaRecordingSession session = new JpaRecordingSession();
		session.setWebId("garden");
		entityManager.persist(session);
		return session;
	}

	private RecordingLogDTO log(String event, Long sessionId) {
		RecordingLogDTO log = new RecordingLogDTO();
		log.setEvent(event);
		// A fixed event time lets the log test compare dates exactly.
		log.setEventTime(new Date(1000L));
		log.setSessionId(sessionId);
		return log;
	}

	@Test
	public void sessionWithAuditLogsGoesToTheDatabaseAndBack() {
		Long id = storedSession().getId();
		// These values are read back below: "sk" as the language and "firefox" as the session
		// info.
		RecordingSessionDTO dto = new RecordingSessionDTO(Arrays.asList(log("click", id), log("scroll", id)), id, "sk",
				0, "firefox", new Date(2000L), null, "garden");

		// Converting the DTO must link each converted log to that same session object, as the loop
		// checks.
		RecordingSessionData session = (RecordingSessionData) context.getConverterForDto(dto).fromDto(dto);
		assertEquals(2, session.getAuditLogs().size());
		for (RecordingLogData log : session.getAuditLogs()) {
			assertSame(session, log.getSession());
		}
		flushAndClear();

		JpaRecordingSession stored = entityManager.find(JpaRecordingSession.class, id);
		// The audit logs are loaded while the entity manager is still open, so toDto can read
		// them.
		Hibernate.initialize(stored.getAuditLogs());
		RecordingSessionDTO back = (RecordingSessionDTO) context.getConverterForDomain(stored).toDto(stored);
		assertEquals("firefox", back.getSessionInfo());
		assertEquals("sk", back.getLanguage());
		// Both the log count and the log list must come back as 2.
		assertEquals(2, back.getLogsCount());
		assertEquals(2, back.getAuditLogs().size());
		for (RecordingLogDTO log : back.getAuditLogs()) {
			assertEquals(id, log.getSessionId());
			// Every log read back must carry the stored session's id and a generated id of its
			// own.
			assertNotNull(log.getId());
		}
	}

	@Test
	public void logCarriesOnlyItsSessionId() {
		JpaRecordingSession session = storedSession();
		// Two equal DTOs are built: one only picks the converter and the other is converted. The
		// session id alone must resolve to the very entity persisted above.
		RecordingLogData log = (RecordingLogData) context.getConverterForDto(log("click", session.getId()))
				.fromDto(log("click", session.getId()));
		assertSame(session, log.getSession());
		assertEquals("click", log.getEvent());

		// In DTO form the session shrinks back to its id.
		RecordingLogDTO dto = (RecordingLogDTO) context.getConverterForDomain(log).toDto(log);
		assertEquals(session.getId(), dto.getSessionId());
		assertEquals(new Date(1000L), dto.getEventTime());
	}

	/**
	 * The local service of an application: it stores what it is given.
	 */
	private class StoringService implements IRecordingRemoteServiceLocal {

		/**
		 * Entries are kept in call order: each log, then for the three-argument call the number
		 * and the value list, which the test reads by position.
		 */
		final List<Object> received = new ArrayList<Object>();

		public RecordingSessionData startSession(RecordingSessionData recordingSession) {
			// Persisting gives the session an id, which the DTO returned to the test then carries.
			entityManager.persist(recordingSession);
			return recordingSession;
		}

		public void recordLog(RecordingLogData recordingLog) {
			entityManager.persist(recordingLog);
			received.add(recordingLog);
		}

		public void recordLog(RecordingLogData recordingLog, long number, List<String> values) {
			recordLog(recordingLog);
			received.add(number);
			received.add(values);
		}
	}

	@Test
	public void serviceConverterHandsConvertedDataToTheLocalService() {
		StoringService local = new StoringService();
		RecordingServiceConverter service = new RecordingServiceConverter(local, context, entityManager);

		RecordingSessionDTO session = new RecordingSessionDTO();
		session.setWebId("garden");
		// The returned DTO comes from the stored session, so it has an id.
		RecordingSessionDTO started = service.startSession(session);
		assertNotNull(started.getId());
		assertEquals("garden", started.getWebId());

		service.recordLog(log("click", started.getId()));
		// The received entries are, in order: the click log, the search log, 3 and the value list.
		service.recordLog(log("search", started.getId()), 3, Arrays.asList("roses", "tulips"));

		RecordingLogData first = (RecordingLogData) local.received.get(0);
		RecordingLogData second = (RecordingLogData) local.received.get(1);
		assertEquals("click", first.getEvent());
		assertEquals("search", second.getEvent());
		// The log's session id must be turned into the managed entity that the entity manager
		// finds.
		assertSame(entityManager.find(JpaRecordingSession.class, started.getId()), second.getSession());
		// The int 3 reaches the long parameter and is stored boxed, so it compares as 3L.
		assertEquals(3L, local.received.get(2));
		assertEquals(Arrays.asList("roses", "tulips"), local.received.get(3));
	}
}
