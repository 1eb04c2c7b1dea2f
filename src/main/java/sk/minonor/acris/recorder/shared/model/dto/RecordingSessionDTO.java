/*
 * Carries one recording session's data (its audit logs, id, language, log count, info text, time,
 * user and web id) as a serializable transfer object, and its annotation names a JPA domain class,
 * a configuration class and a converter class, with generation of the DTO and converter turned
 * off. Fields are reached through plain getters and setters. equals and hashCode cover every field
 * except id, and they share two instance flags that cut off re-entry through back references.
 */
package sk.minonor.acris.recorder.shared.model.dto;

import java.io.Serializable;

import sk.minonor.acris.security.shared.user_management.model.dto.GenericUserDTO;
import sk.minonor.sesam.pap.model.annotation.TransferObjectMapping;

@TransferObjectMapping(
		dtoClass = RecordingSessionDTO.class, 
		domainClassName = "sk.minonor.acris.recorder.server.domain.jpa.JpaRecordingSession",
		configurationClassName = "sk.minonor.acris.recorder.server.model.dto.configuration.RecordingSessionDTOConfiguration",
		generateConverter = false,
		generateDto = false,
		converterClassName = "sk.minonor.acris.recorder.server.model.dto.configuration.RecordingSessionDTOConverter")
public class RecordingSessionDTO implements Serializable {

	/**
	 * Each String constant holds the name of the field declared below it, so code can refer to a
	 * property without a literal.
	 */
	public static final String AUDIT_LOGS = "auditLogs";

	private java.util.List<RecordingLogDTO> auditLogs;

	public static final String ID = "id";

	private java.lang.Long id;

	public static final String LANGUAGE = "language";

	private java.lang.String language;

	public static final String LOGS_COUNT = "logsCount";

	private int logsCount;

	public static final String SESSION_INFO = "sessionInfo";

	private java.lang.String sessionInfo;

	public static final String SESSION_TIME = "sessionTime";

	private java.util.Date sessionTime;

	public static final String USER = "user";

	private GenericUserDTO user;

	public static final String WEB_ID = "webId";

	private java.lang.String webId;

	public RecordingSessionDTO() {
		super();
	}

	/**
	 * Stores each argument as given, so the list and Date stay shared with the caller.
	 */
	public RecordingSessionDTO(java.util.List<RecordingLogDTO> auditLogs, java.lang.Long id,
			java.lang.String language, int logsCount, java.lang.String sessionInfo, java.util.Date sessionTime,
			GenericUserDTO user, java.lang.String webId) {
		super();
		this.auditLogs = auditLogs;
		this.id = id;
		this.language = language;
		this.logsCount = logsCount;
		this.sessionInfo = sessionInfo;
		this.sessionTime = sessionTime;
		this.user = user;
		this.webId = webId;
	}

	public java.util.List<RecordingLogDTO> getAuditLogs() {
		return auditLogs;
	}

	public void setAuditLogs(java.util.List<RecordingLogDTO> auditLogs) {
		this.auditLogs = auditLogs;
	}

	public java.lang.Long getId() {
		return id;
	}

	public void setId(java.lang.Long id) {
		this.id = id;
	}

	public java.lang.String getLanguage() {
		return language;
	}

	public void setLanguage(java.lang.String language) {
		this.language = language;
	}

	public int getLogsCount() {
		return logsCount;
	}

	public void setLogsCount(int logsCount) {
		this.logsCount = logsCount;
	}

	public java.lang.String getSessionInfo() {
		return sessionInfo;
	}

	public void setSessionInfo(java.lang.String sessionInfo) {
		this.sessionInfo = sessionInfo;
	}

	public java.util.Date getSessionTime() {
		return sessionTime;
	}

	public void setSessionTime(java.util.Date sessionTime) {
		this.sessionTime = sessionTime;
	}

	public GenericUserDTO getUser() {
		return user;
	}

	public void setUser(GenericUserDTO user) {
		this.user = user;
	}

	public java.lang.String getWebId() {
		return webId;
	}

	public void setWebId(java.lang.String webId) {
		this.webId = webId;
	}

	// Guards against endless recursion when referenced objects point back to this one
	private boolean processingEquals = false;

	/**
	 * id is never compared, so two sessions that differ only in id are equal, which matches
	 * hashCode leaving id out.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass is used instead of instanceof, so a subclass instance never equals a
		// RecordingSessionDTO.
		if (getClass() != obj.getClass())
			return false;
		RecordingSessionDTO other = (RecordingSessionDTO) obj;

		if (!_equalsSupport(auditLogs, other.auditLogs)) {
			return false;
		}
		if (!_equalsSupport(language, other.language)) {
			return false;
		}
		if (logsCount != other.logsCount)
			return false;
		if (!_equalsSupport(sessionInfo, other.sessionInfo)) {
			return false;
		}
		if (!_equalsSupport(sessionTime, other.sessionTime)) {
			return false;
		}
		if (!_equalsSupport(user, other.user)) {
			return false;
		}
		if (!_equalsSupport(webId, other.webId)) {
			return false;
		}
		return true;
	}

	// Guards against endless recursion when referenced objects point back to this one
	private boolean processingHashCode = false;

	/**
	 * Example with every object field null and logsCount 0: the result goes 31, 961, 29791,
	 * 923521, 28629151, 887503681, and the last step overflows int to 1742810335.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		result = _hashCodeSupport(auditLogs, prime, result);
		result = _hashCodeSupport(language, prime, result);
		// logsCount is a primitive int, so it is added directly without the helper or its guard.
		result = prime * result + logsCount;
		result = _hashCodeSupport(sessionInfo, prime, result);
		result = _hashCodeSupport(sessionTime, prime, result);
		result = _hashCodeSupport(user, prime, result);
		result = _hashCodeSupport(webId, prime, result);

		return result;
	}

	/**
	 * Returns true when both values are null, and false when only o1 is null. A null o2 against a
	 * non-null o1 is left to o1.equals.
	 */
	private boolean _equalsSupport(Object o1, Object o2) {
		if (o1 == null) {
			if (o2 != null) {
				return false;
			}
		} else if (!processingEquals) {
			processingEquals = true;
			if (!o1.equals(o2)) {
				// The flag is cleared before either return, so later comparisons run normally.
				processingEquals = false;
				return false;
			}
			processingEquals = false;
		}
		return true;
	}

	private int _hashCodeSupport(Object o1, int prime, int result) {
		// While the flag is set, the field adds nothing and the running result is returned
		// unchanged.
		if (!processingHashCode) {
			processingHashCode = true;
			final int hashCode = (o1 == null ? 0 : o1.hashCode());
			result = prime * result + hashCode;
			processingHashCode = false;
		}

		return result;
	}
}
