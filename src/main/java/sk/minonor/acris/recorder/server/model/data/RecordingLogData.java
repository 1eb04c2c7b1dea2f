/*
 * The contract for one recorded event, which the local recording service stores; JpaRecordingLog
 * implements it.
 */
package sk.minonor.acris.recorder.server.model.data;

import java.util.Date;

public interface RecordingLogData {

	Long getId();

	void setId(Long id);

	String getEvent();

	void setEvent(String event);

	Date getEventTime();

	void setEventTime(Date eventTime);

	RecordingSessionData getSession();

	void setSession(RecordingSessionData session);
}
