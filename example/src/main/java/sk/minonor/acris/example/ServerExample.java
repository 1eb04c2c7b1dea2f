/*
 * Runs two database round trips in one transaction on the persistence unit "acris", sharing one
 * entity manager. First it builds a web settings DTO with two meta data entries, converts and
 * persists it, then reloads the entity and converts it back to print it. Then it wraps an
 * anonymous local recording service in RecordingServiceConverter, starts a session, records one
 * log through DTOs and reloads the session to print its log count. Every step needs the
 * transaction opened at the start, and the entity manager stays open until the commit at the end.
 */
package sk.minonor.acris.example;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import sk.minonor.acris.recorder.server.domain.jpa.JpaRecordingSession;
import sk.minonor.acris.recorder.server.model.data.RecordingLogData;
import sk.minonor.acris.recorder.server.model.data.RecordingSessionData;
import sk.minonor.acris.recorder.server.service.IRecordingRemoteServiceLocal;
import sk.minonor.acris.recorder.server.service.RecordingServiceConverter;
import sk.minonor.acris.recorder.shared.model.dto.RecordingLogDTO;
import sk.minonor.acris.recorder.shared.model.dto.RecordingSessionDTO;
import sk.minonor.acris.server.AcrisConverterProviderContext;
import sk.minonor.acris.shared.model.dto.MetaDataDTO;
import sk.minonor.acris.shared.model.dto.WebSettingsDTO;
import sk.minonor.acris.site.server.domain.jpa.JpaWebSettings;
import sk.minonor.acris.site.shared.domain.api.MetaDataType;

/**
 * Converts web settings to entities and back over an in-memory database, and records a session
 * through the recording service adapter.
 */
public class ServerExample {

	public static void main(String[] args) {
		EntityManagerFactory entityManagerFactory = Persistence.createEntityManagerFactory("acris");
		final EntityManager entityManager = entityManagerFactory.createEntityManager();
		// The transaction must be open before the first persist; the commit below ends it.
		entityManager.getTransaction().begin();
		// The context registers the site, recorder and security converter providers over this same
		// entity manager.
		AcrisConverterProviderContext context = new AcrisConverterProviderContext(entityManager);

		WebSettingsDTO settings = new WebSettingsDTO();
		settings.setId("main");
		// A HashSet keeps no order, so the two entries may print in either order.
		settings.setMetaData(new HashSet<MetaDataDTO>(Arrays.asList(new MetaDataDTO("shop, garden", null, MetaDataType.KEYWORDS),
				new MetaDataDTO("Garden shop", null, MetaDataType.DESCRIPTION))));
		// The converter is chosen from the DTO's class, and fromDto yields the domain object that
		// gets persisted.
		entityManager.persist(context.getConverterForDto(settings).fromDto(settings));
		// Flush writes the inserts, and clear detaches everything. Without the clear, the find
		// below would hand back the cached instance instead of loading it again.
		entityManager.flush();
		entityManager.clear();
		// JpaWebSettings does not generate its id, so the "main" set on the DTO is the key used
		// here.
		JpaWebSettings stored = entityManager.find(JpaWebSettings.class, "main");
		WebSettingsDTO read = (WebSettingsDTO) context.getConverterForDomain(stored).toDto(stored);
		System.out.println("Web settings " + read.getId() + ":");
		for (MetaDataDTO metaData : read.getMetaData()) {
			System.out.println("  meta data " + metaData.getId() + " " + metaData.getType() + ": " + metaData.getContent());
		}

		// The application's local recording service: it stores what it gets.
		IRecordingRemoteServiceLocal local = new IRecordingRemoteServiceLocal() {
			public RecordingSessionData startSession(RecordingSessionData recordingSession) {
				entityManager.persist(recordingSession);
				return recordingSession;
			}

			public void recordLog(RecordingLogData recordingLog) {
				entityManager.persist(recordingLog);
			}

			// This implementation ignores number and values and stores only the log.
			public void recordLog(RecordingLogData recordingLog, long number, List<String> values) {
				entityManager.persist(recordingLog);
			}
		};
		// The adapter takes DTOs, while the local service above takes the domain data types.
		RecordingServiceConverter service = new RecordingServiceConverter(local, context, entityManager);
		RecordingSessionDTO session = new RecordingSessionDTO();
		session.setWebId("garden");
		session.setLanguage("sk");
		session.setSessionTime(new Date());
		RecordingSessionDTO started = service.startSession(session);
		System.out.println("Started recording session " + started.getId() + " on " + started.getWebId());
		RecordingLogDTO log = new RecordingLogDTO();
		log.setEvent("click on Garden shop");
		log.setEventTime(new Date());
		// The log points to its session only through this id.
		log.setSessionId(started.getId());
		service.recordLog(log);
		// Flush and clear so the find loads a fresh session, whose logsCount formula counts the
		// stored JpaRecordingLog rows with this sessionId.
		entityManager.flush();
		entityManager.clear();
		System.out.println("Session " + started.getId() + " holds "
				+ entityManager.find(JpaRecordingSession.class, started.getId()).getLogsCount() + " log(s)");

		// Commit before closing the entity manager, and close the factory last.
		entityManager.getTransaction().commit();
		entityManager.close();
		entityManagerFactory.close();
	}
}
