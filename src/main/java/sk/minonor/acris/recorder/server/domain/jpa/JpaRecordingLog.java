/*
 * A JPA entity for one recorded event: a generated id, the event text, a full timestamp and the
 * session it belongs to. The session field is typed by the RecordingSessionData interface but
 * mapped to JpaRecordingSession.
 */
package sk.minonor.acris.recorder.server.domain.jpa;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import sk.minonor.acris.recorder.server.model.data.RecordingLogData;
import sk.minonor.acris.recorder.server.model.data.RecordingSessionData;

@Entity
public class JpaRecordingLog implements RecordingLogData {

	@Id
	@GeneratedValue
	private Long id;

	private String event;

	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date eventTime;

	/**
	 * targetEntity is needed because the field type is an interface. The sessionId column is also
	 * what JpaRecordingSession's logsCount formula counts by.
	 */
	@ManyToOne(targetEntity = JpaRecordingSession.class)
	@JoinColumn(name = "sessionId")
	private RecordingSessionData session;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getEvent() {
		return event;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public Date getEventTime() {
		return eventTime;
	}

	public void setEventTime(Date eventTime) {
		this.eventTime = eventTime;
	}

	public RecordingSessionData getSession() {
		return session;
	}

	public void setSession(RecordingSessionData session) {
		this.session = session;
	}
}
