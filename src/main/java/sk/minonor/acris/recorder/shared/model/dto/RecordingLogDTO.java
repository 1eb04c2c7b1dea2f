/*
 * The serializable transfer form of a recording log. It refers to its session only by sessionId,
 * not by holding a session object.
 */
package sk.minonor.acris.recorder.shared.model.dto;

import java.io.Serializable;
import java.util.Date;

public class RecordingLogDTO implements Serializable {

	private Long id;

	private String event;

	private Date eventTime;

	/**
	 * The id of the owning session; ServerExample sets it from the id of the session it started.
	 */
	private Long sessionId;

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

	public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}
}
