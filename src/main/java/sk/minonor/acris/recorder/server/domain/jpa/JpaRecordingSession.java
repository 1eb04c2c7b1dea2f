/*
 * A JPA entity for one recording session. It has a generated id, language, info text, timestamp
 * and webId, and its logs are mapped from the log side. The user is not persisted, and logsCount
 * is computed by the database when the entity is loaded.
 */
package sk.minonor.acris.recorder.server.domain.jpa;

import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.Formula;

import sk.minonor.acris.recorder.server.model.data.RecordingLogData;
import sk.minonor.acris.recorder.server.model.data.RecordingSessionData;
import sk.minonor.corpis.server.domain.user.server.model.data.UserData;

@Entity
public class JpaRecordingSession implements RecordingSessionData {

	@Id
	@GeneratedValue
	private Long id;

	/**
	 * mappedBy makes JpaRecordingLog.session the owner of the link. A log added to this list
	 * without its session being set gets no sessionId. Cascade ALL carries persist and remove from
	 * the session to the logs in this list.
	 */
	@OneToMany(targetEntity = JpaRecordingLog.class, mappedBy = "session", cascade = CascadeType.ALL)
	private List<RecordingLogData> auditLogs;

	private String language;

	/**
	 * Counted by the database from the stored logs of this session.
	 */
	@Formula("(select count(*) from JpaRecordingLog l where l.sessionId = id)")
	private int logsCount;

	private String sessionInfo;

	@Temporal(TemporalType.TIMESTAMP)
	private Date sessionTime;

	/**
	 * The user comes from the user management, which maps no user entity here.
	 */
	@Transient
	private UserData user;

	private String webId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public List<RecordingLogData> getAuditLogs() {
		return auditLogs;
	}

	public void setAuditLogs(List<RecordingLogData> auditLogs) {
		this.auditLogs = auditLogs;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * There is no setter: the value comes only from the formula at load time, so it stays stale
	 * within the same persistence context until the entity is reloaded.
	 */
	public int getLogsCount() {
		return logsCount;
	}

	public String getSessionInfo() {
		return sessionInfo;
	}

	public void setSessionInfo(String sessionInfo) {
		this.sessionInfo = sessionInfo;
	}

	public Date getSessionTime() {
		return sessionTime;
	}

	public void setSessionTime(Date sessionTime) {
		this.sessionTime = sessionTime;
	}

	/**
	 * Because the field is transient, this is null on any session loaded from the database.
	 */
	public UserData getUser() {
		return user;
	}

	public void setUser(UserData user) {
		this.user = user;
	}

	public String getWebId() {
		return webId;
	}

	public void setWebId(String webId) {
		this.webId = webId;
	}
}
